/*
 * Generic list wrapper; isEmpty and isNotEmpty both treat a null list as empty.
 */
package cn.fenvomex.manghehb.bean;

import java.util.List;

/**
 * 统一 列表 数据类
 */
public class ListBean<T> {

    public List<T> list;


    public boolean isEmpty() {
        return list == null || list.isEmpty();
    }

    public boolean isNotEmpty() {
        return list != null && !list.isEmpty();
    }

}
