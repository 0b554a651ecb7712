/*
 * Reverse-geocodes a coordinate with the platform android.location.Geocoder and reports a
 * SimpleAddress to the listener set beforehand. The blocking lookup runs inside
 * GlobalExecutors.networkIO, and each listener call is posted through GlobalExecutors.mainThread.
 * Only the first of up to three matches is converted, and district, street and POIs are left
 * empty.
 */
package cn.fenvomex.manghehb.utls.location.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.utls.location.AddressListener;
import cn.fenvomex.manghehb.utls.location.SimpleAddress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AndroidGeocoder implements IGeocoder {
    private final Context mContext;
    private AddressListener mAddressListener;

    public AndroidGeocoder(Context context) {
        mContext = context;
    }

    @Override
    public IGeocoder setAddressListener(AddressListener mAddressListener) {
        this.mAddressListener = mAddressListener;
        return this;
    }

    @Override
    public void start(double latitude, double longitude) {
        GlobalExecutors.networkIO(() -> {
            Geocoder geocoder = new Geocoder(mContext);
            try {
                // Asks for at most three matches. A null or empty list is reported as
                // onAddressChange(null) rather than as an error, while an IOException reports
                // error code 3.
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 3);
                if (addresses == null || addresses.isEmpty()) {
                    GlobalExecutors.mainThread(() -> mAddressListener.onAddressChange(null));
                } else {
                    GlobalExecutors.mainThread(() -> mAddressListener.onAddressChange(convert(addresses.get(0))));
                }
            } catch (IOException e) {
                e.printStackTrace();
                GlobalExecutors.mainThread(() -> mAddressListener.onError(3));
            }
        });
    }

    @Override
    public void start(double latitude, double longitude, boolean detailsPois) {
        //do nothing
    }


    /**
     * Coordinates come from the matched Address, not the queried point, and the sub-admin area
     * fills the township field.
     */
    private SimpleAddress convert(Address address) {
        SimpleAddress mSimpleAddress = new SimpleAddress();
        mSimpleAddress.setCountry(address.getCountryName());
        mSimpleAddress.setProvince(address.getAdminArea());
        mSimpleAddress.setCity(address.getLocality());
        mSimpleAddress.setDistrict("");
        mSimpleAddress.setTownship(address.getSubAdminArea());
        mSimpleAddress.setStreet("");
        mSimpleAddress.setStreetNumber("");
        //处理兴趣点
        mSimpleAddress.setPois(new ArrayList<>());
        mSimpleAddress.setLatitude(address.getLatitude());
        mSimpleAddress.setLongitude(address.getLongitude());
        return mSimpleAddress;
    }
}
