package com.talmetec.sdk.common.config;

/**
 * Stand-in for the Talmetec ad SDK shared settings (an ad service no registry serves): values the
 * app's {@code AdConfig} writes for the SDK's parts to read.
 */
public final class SdkCommonConfig {

    /** Opacity (0..255) the SDK's debug drawing uses. */
    public static volatile int alpha = 255;

    /** Whether the SDK writes its log to a file. */
    public static volatile boolean writeLog2File = false;

    private SdkCommonConfig() {
    }
}
