package com.talmetec.sdk.adconfig;

/**
 * Stand-in for the Talmetec ad SDK's third-party ad SDK config class (an ad service no registry
 * serves). The real one says which outside ad SDKs (GDT, CSJ, Baidu) the SDK may load; none are
 * loaded in this build, so it holds nothing and only describes itself for {@code AdConfig}.
 */
public class Ad3rdSdkConfig {

    @Override
    public String toString() {
        return "Ad3rdSdkConfig{no third-party ad SDKs}";
    }
}
