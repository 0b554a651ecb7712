package cn.fenvomex.manghehb;

/**
 * Single-method callback carrying one result, so a lambda or method reference can implement it.
 */
public interface Callback<T> {
    void onCall(T t);
}
