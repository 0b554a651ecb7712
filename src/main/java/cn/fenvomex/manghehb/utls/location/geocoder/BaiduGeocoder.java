/*
 * Satisfies IGeocoder by storing a context and a listener, but neither start overload performs a
 * lookup or calls the listener, so a caller using this geocoder receives no address or error
 * callback.
 */
package cn.fenvomex.manghehb.utls.location.geocoder;

import android.content.Context;

import cn.fenvomex.manghehb.utls.location.AddressListener;

public class BaiduGeocoder implements IGeocoder {
    private Context mContext;
    private AddressListener mAddressListener;

    public BaiduGeocoder(Context context) {
        this.mContext = context;
    }

    @Override
    public IGeocoder setAddressListener(AddressListener mAddressListener) {
        this.mAddressListener = mAddressListener;
        return this;
    }

    @Override
    public void start(double latitude, double longitude) {
        //TODO don't support
    }

    @Override
    public void start(double latitude, double longitude, boolean detailsPois) {
        //TODO don't support
    }
}
