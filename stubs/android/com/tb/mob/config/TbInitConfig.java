package com.tb.mob.config;

/**
 * Stand-in for the Tb ad SDK start-up settings (an ad service no registry serves): the app id.
 */
public class TbInitConfig {

    private String appId;

    public String getAppId() {
        return appId;
    }

    /** Builds a {@link TbInitConfig}. */
    public static class Builder {
        private final TbInitConfig c = new TbInitConfig();

        public Builder appId(String appId) {
            c.appId = appId;
            return this;
        }

        public TbInitConfig build() {
            return c;
        }
    }
}
