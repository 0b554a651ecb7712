/*
 * Merchant details with the review status as an int and the contact fields as text.
 */
package cn.fenvomex.manghehb.bean;

/**
 * 商家信息
 */
public class MerchantDetailBean {

    /**
     * 审核状态
     */
    public int examine_status;

    public String id;

    public String name;

    public String address;

    /**
     * 联系人姓名
     */
    public String contacts_name;

    /**
     * 联系人手机号
     */
    public String contacts_mobile;

    /**
     * 商家门头照
     */
    public String thumbnail_images;

}
