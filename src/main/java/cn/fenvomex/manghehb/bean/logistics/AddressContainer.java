/*
 * Generic wrapper for responses that nest their payload under address_info.
 */
package cn.fenvomex.manghehb.bean.logistics;

public class AddressContainer<T> {
    public T address_info;
}
