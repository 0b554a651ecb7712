package cn.fenvomex.manghehb.bean.gift;

/**
 * 描述：当前交友，是否有赠送过礼物
 */
public class IsGivenGiftBean {

    /**
     * 该交友是否赠送过礼物，true-赠送过，false-没有赠送过
     */
    public boolean is_gift;

}
