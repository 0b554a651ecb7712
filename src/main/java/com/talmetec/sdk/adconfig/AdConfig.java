/*
 * Holds process-wide SDK debug and runtime settings in the single INSTANCE returned by
 * getInstance. Most settings are plain getter/setter pairs, some of them volatile. Two setters
 * also push state into SdkCommonConfig statics: setPrintLog changes its alpha, and
 * setWriteLog2File mirrors the file-logging flag. Server init settings fall back to
 * ServerInitConfig.DEFAULT when given null. toString assembles the settings, nested configs and
 * NameRegistry names into a multi-line dump.
 */
package com.talmetec.sdk.adconfig;

import com.talmetec.sdk.client.ad.model.BwPackageList;
import com.talmetec.sdk.common.config.SdkCommonConfig;
import com.talmetec.sdk.registry.NameRegistry;

/**
 * AdConfig 调试信息
 */
public final class AdConfig {

    final static String TAG = "b";
    /**
     * Created when the class is initialized, so getInstance never returns null and needs no
     * locking.
     */
    final static AdConfig INSTANCE = new AdConfig();

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    // 定位SDK问题，是否由广告SDK内部组件打印log
    private volatile boolean printLog = false;
    // 是否使用Native Log
    private volatile boolean useNativeLog = false;
    // 是否应用调试信息
    private volatile boolean applyDebugInfos = false;
    private volatile boolean sdkEnabled = true;
    // 配置Native的SDK Core - 类名
    private String sdkCoreClassName = "com.talmetec.sdk.core.SdkCoreNativeImpl";
    // 强制是否禁用spam
    private boolean forceDisableSpam = false;
    // 是否开启写log文件
    private volatile boolean writeLog2File = false;
    private boolean hookCsj = false;
    // 是否支持延迟任务
    private boolean supportDelayTask = false;

    // 超时时间
    private volatile int timeout = 5000;
    // 是否Hook系统
    private boolean hookSystem = true;

    // SDK版本号
    private int sdkVersion = 15000004;
    //3rd sdk version
    private String thirdSdkVersions = "GDT:v490960,CSJ:v2011,BAIDU:v582";
    // 是否DebugSdk插件的代码目录
    private volatile boolean debugPluginPath = false;
    // 是否Debug点击逻辑
    private volatile boolean debugClickStrategy = false;
    /**
     * These drawing flags are only stored, read through their accessors and printed by toString;
     * nothing in this class acts on them.
     */
    private volatile boolean drawCells = false;
    private volatile boolean drawCellValue = false;
    private volatile boolean drawTestPoints = false;

    private Ad3rdSdkConfig ad3rdSdkConfig = new Ad3rdSdkConfig();
    private ServerEnvConfig serverEnvConfig = new ServerEnvConfig();
    /**
     * Starts as DEFAULT and, through setServerInitConfig, is never set to null.
     */
    private volatile ServerInitConfig serverInitConfig = ServerInitConfig.DEFAULT;
    /**
     * No setter exists in this class, so getBwPackageList returns null and toString prints "null"
     * unless the field is assigned elsewhere.
     */
    private BwPackageList bwPackageList;

    private boolean logEnabled = true;
    private String packageName = "com.talmetec";
    private String sdkPackageName = "com.talmetec";

    /**
     * Flips every bit and keeps only the low 8, so the result is always in 0..255; for mask 51,
     * ~51 is -52, and -52 & 0xFF is 204.
     */
    int invertMask(int mask) {
        // 取反
        int tmp = ~mask;
        // 高位置0
        tmp = tmp & 0xFF;
        return tmp;
    }


    public String getPackageName() {
        return packageName;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isDebugClickStrategy() {
        return debugClickStrategy;
    }

    public void setDebugClickStrategy(boolean debugClickStrategy) {
        this.debugClickStrategy = debugClickStrategy;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Same field as isPrintLog; both names return printLog.
     */
    public boolean isPrintLogEnabled() {
        return printLog;
    }

    public boolean isPrintLog() {
        return printLog;
    }

    public String getSdkCoreClassName() {
        return sdkCoreClassName;
    }

    public boolean isApplyDebugInfos() {
        return applyDebugInfos;
    }

    public void setApplyDebugInfos(boolean applyDebugInfos) {
        this.applyDebugInfos = applyDebugInfos;
    }

    /**
     * Besides storing the flag, sets SdkCommonConfig.alpha to invertMask(51), which is 204, when
     * enabled and to 255 when disabled, so every call rewrites alpha even if the flag does not
     * change.
     */
    public void setPrintLog(boolean printLog) {
        this.printLog = printLog;
        if (printLog) {
            SdkCommonConfig.alpha = invertMask(51);
        } else {
            SdkCommonConfig.alpha = 255;
        }
    }

    public void setSupportDelayTask(boolean supportDelayTask) {
        this.supportDelayTask = supportDelayTask;
    }

    public boolean isDrawCellValue() {
        return drawCellValue;
    }

    public void setDrawCellValue(boolean drawCellValue) {
        this.drawCellValue = drawCellValue;
    }

    public boolean isWriteLog2File() {
        return writeLog2File;
    }

    /**
     * Keeps SdkCommonConfig.writeLog2File in step with this field; assigning the field directly
     * would let the two values drift apart.
     */
    public void setWriteLog2File(boolean writeLog2File) {
        this.writeLog2File = writeLog2File;
        SdkCommonConfig.writeLog2File = writeLog2File;
    }

    public boolean isUseNativeLog() {
        return useNativeLog;
    }

    public void setUseNativeLog(boolean useNativeLog) {
        this.useNativeLog = useNativeLog;
    }

    public boolean isForceDisableSpam() {
        return forceDisableSpam;
    }

    public boolean isDrawTestPoints() {
        return drawTestPoints;
    }

    public Ad3rdSdkConfig getAd3rdSdkConfig() {
        return ad3rdSdkConfig;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Splits thirdSdkVersions on commas and prefixes each entry with a newline, so the result
     * starts with "\n"; the default string yields three lines: GDT, CSJ and BAIDU, each with its
     * version.
     */
    public String getRD3sdkVersion() {
        String result = "";
        String[] array = thirdSdkVersions.split(",");
        for (String sdkver : array) {
            result += "\n" + sdkver;
        }
        return result;
    }

    public ServerEnvConfig getServerEnvConfig() {
        return serverEnvConfig;
    }

    public boolean isDrawCells() {
        return drawCells;
    }

    public void setDrawTestPoints(boolean drawTestPoints) {
        this.drawTestPoints = drawTestPoints;
    }


    public void setDrawCells(boolean drawCells) {
        this.drawCells = drawCells;
    }

    public ServerInitConfig getServerInitConfig() {
        return serverInitConfig;
    }

    public BwPackageList getBwPackageList() {
        return bwPackageList;
    }

    public void setServerInitConfig(ServerInitConfig config) {
        // A null argument resets the field to DEFAULT, so later reads through getServerInitConfig
        // never see null.
        this.serverInitConfig = (config == null) ? ServerInitConfig.DEFAULT : config;
    }

    /**
     * Returns the value widened to InitConfigBase; the InitConfigBase.DEFAULT branch only runs if
     * the field is null, which the initializer and setServerInitConfig do not allow.
     */
    public InitConfigBase getServerInitConfigOrDefault() {
        return (serverInitConfig == null) ? InitConfigBase.DEFAULT : this.serverInitConfig;
    }

    public boolean isHookSystem() {
        return hookSystem;
    }

    public void setHookSystem(boolean hookSystem) {
        this.hookSystem = hookSystem;
    }

    @Override
    public String toString() {
        // An env value of 0 is reported as release, and any other value prints isReleaseEnv=false;
        // getLogServer is called with a null argument for this dump.
        boolean releaseEnv = serverEnvConfig.getEnv() == 0;
        return "AdConfig{" + "\n"
                + " sdkVersion=" + sdkVersion + "\n"
                + ", isPrintLog=" + printLog + "\n"
                + ", isUseNativeLog=" + useNativeLog + "\n"
                + ", isApplyDebugInfos=" + applyDebugInfos + "\n"
                + ", isWriteLog2File=" + writeLog2File + "\n"
                + ", isReleaseEnv=" + releaseEnv + "\n"
                + ", logServer=" + serverEnvConfig.getLogServer(null) + "\n"
                + ", queryServer=" + serverEnvConfig.getQueryServer() + "\n"
                + ", isDebugClickStrategy=" + isDebugClickStrategy() + "\n"
                + ", isHookSystem=" + hookSystem + "\n"
                + ", isDrawCells=" + isDrawCells() + "\n"
                + ", isSupportDelayTask=" + supportDelayTask + "\n"
                + ", isDrawTestPoints=" + isDrawTestPoints() + "\n"
                + ", isDrawCellValue=" + isDrawCellValue() + "\n"
                + ", isDebugPluginPath=" + debugPluginPath + "\n"
                + ", support_3rdSdk_config=" + false + "\n"
                + ", gradle_file_name=" + "codeid-common-config.gradle" + "\n"
                + ", sdkcore_class_name=" + sdkCoreClassName + "\n"
                + ", sdkdynamic_class_name=" + "" + "\n"
                + ", ad3rdSdkConfig=" + ad3rdSdkConfig.toString() + "\n"
                + ", serverEnvConfig=" + serverEnvConfig.toString() + "\n"
                + ", serverInitConfig=" + serverInitConfig + "\n"
                + "\n"
                + ", bwPackageList=" + bwPackageList + "\n"
                + ", isHookCsj=" + hookCsj + "\n"
                + ", isForceDisableSpam=" + isForceDisableSpam() + "\n"
                + ", getRD3sdkVersion=" + getRD3sdkVersion() + "\n"
                + ", names=" + NameRegistry.getNames() + "\n"
                + ", debug_names=" + NameRegistry.getDebugNames() + "\n"
                + '}';
    }

    public boolean isDebugPluginPath() {
        return debugPluginPath;
    }

    public void setDebugPluginPath(boolean debugPluginPath) {
        this.debugPluginPath = debugPluginPath;
    }

    /**
     * Empty static method; calling it initializes the class and therefore creates INSTANCE if that
     * has not happened yet.
     */
    public static void noop() {
    }
}
