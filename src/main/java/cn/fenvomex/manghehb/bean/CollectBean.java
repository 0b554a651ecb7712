/*
 * Favorite entry whose goods details arrive as a list; helpers read the first goods item and its
 * first spec, returning fresh empty objects instead of null. The goods specs field is a JSON
 * string that the shared Gson instance parses anew on each call.
 */
package cn.fenvomex.manghehb.bean;

import android.text.TextUtils;

import cn.fenvomex.manghehb.bean.mallblindfruit.SpecBean;
import cn.fenvomex.manghehb.network.GsonUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 收藏信息
 */
public class CollectBean {

    /**
     * 收藏id
     */
    public String id;
    public String goods_id;
    /**
     * 收藏类型
     */
    public int type;
    /**
     * 收藏状态，2 为已收藏
     */
    public int status;

    /**
     * 商品详情
     */
    public List<GoodsInfo> goods_list;


    public boolean isCollect() {
        return status == 2;
    }

    /**
     * An entry with no goods details counts as invalid.
     */
    public boolean isInvalid() {
        return goods_list == null || goods_list.isEmpty();
    }

    public GoodsInfo getGoodsInfo() {
        if (goods_list == null || goods_list.isEmpty()) {
            return new GoodsInfo();
        }
        return goods_list.get(0);
    }

    /**
     * getGoodsInfo never returns null, so getSpecs can always be called; an empty spec list yields
     * a new SpecBean.
     */
    public SpecBean getGoodsSpec() {
        List<SpecBean> specs = getGoodsInfo().getSpecs();
        if (specs == null || specs.isEmpty()) {
            return new SpecBean();
        }
        return specs.get(0);
    }

    public static class GoodsInfo {
        public String id;
        public String name;
        public String start_time_text;
        public String end_time_text;
        public String specs;
        @SerializedName("thumbnail_image")
        public String goods_image;

        /**
         * specs 为 JSON 数组字符串时解析为规格列表
         */
        public List<SpecBean> getSpecs() {
            // Only text starting with "[" is parsed, so "" or "abc" give an empty list, and each
            // call builds a new list.
            if (!TextUtils.isEmpty(specs) && specs.startsWith("[")) {
                Type specType = TypeToken.getParameterized(List.class, SpecBean.class).getType();
                return GsonUtils.getGson().fromJson(specs, specType);
            }
            return new ArrayList<>();
        }

    }

}
