/*
 * Event recording whether a goods item is collected, plus a from tag so receivers can tell whether
 * they sent it.
 */
package cn.fenvomex.manghehb.event;

/**
 * 是否已被收藏事件
 */

public class CollectEvent {
    public boolean isCollected;
    public String goodsId;
    public String from;//发送来源，接收方可据此判断事件是否由自己发出

    public CollectEvent(String from, String goodsId, boolean isCollected) {
        this.from = from;
        this.goodsId = goodsId;
        this.isCollected = isCollected;
    }
}
