/*
 * Message entry that nests one more of itself as trends_msg_info.
 */
package cn.fenvomex.manghehb.bean;

public class MsgBean {
    public String trends_id;
    public String content;
    public MsgBean trends_msg_info;
}
