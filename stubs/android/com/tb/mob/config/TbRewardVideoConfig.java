package com.tb.mob.config;

import com.tb.mob.TbManager;

/**
 * Stand-in for the Tb ad SDK reward video request (an ad service no registry serves): the ad slot,
 * the user to reward, extra data for the reward call-back, whether to play as soon as loaded and
 * the video orientation.
 */
public class TbRewardVideoConfig {

    private String codeId;
    private String userId;
    private String callExtraData;
    private boolean playNow = true;
    private TbManager.Orientation orientation = TbManager.Orientation.VIDEO_VERTICAL;

    public String getCodeId() {
        return codeId;
    }

    public String getUserId() {
        return userId;
    }

    public String getCallExtraData() {
        return callExtraData;
    }

    public boolean isPlayNow() {
        return playNow;
    }

    public TbManager.Orientation getOrientation() {
        return orientation;
    }

    /** Builds a {@link TbRewardVideoConfig}. */
    public static class Builder {
        private final TbRewardVideoConfig c = new TbRewardVideoConfig();

        /** The ad slot id. */
        public Builder codeId(String codeId) {
            c.codeId = codeId;
            return this;
        }

        /** The user to reward, handed back in the reward call-back. */
        public Builder userId(String userId) {
            c.userId = userId;
            return this;
        }

        /** Extra data handed back in the reward call-back. */
        public Builder callExtraData(String data) {
            c.callExtraData = data;
            return this;
        }

        /** Whether the video plays as soon as it is loaded (default true). */
        public Builder playNow(boolean playNow) {
            c.playNow = playNow;
            return this;
        }

        public Builder orientation(TbManager.Orientation orientation) {
            c.orientation = orientation;
            return this;
        }

        public TbRewardVideoConfig build() {
            return c;
        }
    }
}
