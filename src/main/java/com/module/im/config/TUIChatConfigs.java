/*
 * Holds one configuration object, created when the class loads, whose GeneralConfig carries the
 * chat's feature switches; callers fetch it through getConfigs and set flags on the GeneralConfig
 * it hands back.
 */
package com.module.im.config;

/**
 * The chat module's settings, kept in one shared instance.
 */
public class TUIChatConfigs {
    /**
     * Created eagerly, so getConfigs never returns null and needs no locking.
     */
    private static final TUIChatConfigs sConfigs = new TUIChatConfigs();
    private final GeneralConfig mGeneralConfig = new GeneralConfig();

    private TUIChatConfigs() {}

    public static TUIChatConfigs getConfigs() {
        return sConfigs;
    }

    public GeneralConfig getGeneralConfig() {
        return mGeneralConfig;
    }

    /**
     * Switches for the chat's general features.
     */
    public static class GeneralConfig {
        /**
         * Both switches stay false until their setter runs.
         */
        private boolean enableMultiDeviceForCall;
        private boolean enableTextTranslation;

        public void setEnableMultiDeviceForCall(boolean enable) {
            enableMultiDeviceForCall = enable;
        }

        public void setEnableTextTranslation(boolean enable) {
            enableTextTranslation = enable;
        }
    }
}
