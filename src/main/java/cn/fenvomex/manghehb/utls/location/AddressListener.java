/*
 * Callback receiving a resolved SimpleAddress or an integer error code.
 */
package cn.fenvomex.manghehb.utls.location;

public interface AddressListener {
    default void onAddressChange(SimpleAddress simpleAddress) {
    }

    void onError(int code);
}
