package com.tb.mob.bean;

/**
 * Stand-in for the Tb ad SDK loaded reward video (an ad service no registry serves): a video that
 * is ready to play, handed to {@code TbManager.playRewardVideo}.
 */
public class RewardPosition {

    private final String codeId;
    private final String userId;
    private final String orderNo;

    public RewardPosition(String codeId, String userId, String orderNo) {
        this.codeId = codeId;
        this.userId = userId;
        this.orderNo = orderNo;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getUserId() {
        return userId;
    }

    /** The ad order number reported on exposure. */
    public String getOrderNo() {
        return orderNo;
    }

    @Override
    public String toString() {
        return "RewardPosition{codeId=" + codeId + ", userId=" + userId + ", orderNo=" + orderNo + "}";
    }
}
