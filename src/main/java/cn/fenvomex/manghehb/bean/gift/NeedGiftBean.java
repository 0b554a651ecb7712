/*
 * Wraps the is_chat flag; firstNeedGift returns that value unchanged.
 */
package cn.fenvomex.manghehb.bean.gift;

/**
 * 描述：是否需要购买/赠送礼物
 */
public class NeedGiftBean {

    /**
     * 是否赠送过礼物，没有赠送过不能继续聊天
     */
    public boolean is_chat;

    public boolean firstNeedGift() {
        return is_chat;
    }

}
