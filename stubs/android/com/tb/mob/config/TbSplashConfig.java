package com.tb.mob.config;

import android.view.ViewGroup;

/**
 * Stand-in for the Tb ad SDK splash ad request (an ad service no registry serves): the ad slot and
 * the view the ad would be shown in.
 */
public class TbSplashConfig {

    private String codeId;
    private ViewGroup container;

    public String getCodeId() {
        return codeId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /** Builds a {@link TbSplashConfig}. */
    public static class Builder {
        private final TbSplashConfig c = new TbSplashConfig();

        /** The ad slot id. */
        public Builder codeId(String codeId) {
            c.codeId = codeId;
            return this;
        }

        /** The view the ad is shown in. */
        public Builder container(ViewGroup container) {
            c.container = container;
            return this;
        }

        public TbSplashConfig build() {
            return c;
        }
    }
}
