package cn.fenvomex.manghehb.bean;

/**
 * 协议信息
 */
public class AgreeBean {

    /**
     * 协议网页地址
     */
    public String certificateWebAddress;
    /**
     * 协议网页正文
     */
    public String certificateWebContent;

}
