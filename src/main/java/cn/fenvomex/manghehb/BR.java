package cn.fenvomex.manghehb;

/**
 * Data-binding field ids; the layouts bind no variables, so only _all exists.
 */
public class BR {
    public static final int _all = 0;
}
