package cn.fenvomex.manghehb.bean.mall;

/**
 * Mall category, first or second level, as listed by category_one and category_two.
 */
public class CategoryBean {

    /**
     * 分类ID; empty for the local "推荐" tab
     */
    public String id;

    /**
     * 分类名称
     */
    public String name;

    /**
     * 封面
     */
    public String image;

}
