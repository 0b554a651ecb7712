package cn.fenvomex.manghehb.utls.location;

import android.content.Context;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.utls.location.geocoder.IGeocoder;

import java.util.ArrayList;

/**
 * Stand-in for the device's position fix and AMap's reverse geocoding, neither of which can work
 * on this machine (no GPS or network fix, AMap's servers out of reach). The setting
 * location_stand_in (src/main/config/values/config.xml) chooses it: when it names a place,
 * AMapLocationHelper takes that place instead of asking AMap; when it is empty, AMap locates.
 * Results come on the main thread, as AMap's do.
 */
public class StandInLocation implements IGeocoder {

    private final String[] mPlace;
    private AddressListener mAddressListener;

    private StandInLocation(String[] place) {
        mPlace = place;
    }

    /**
     * @return the stand-in, or null when the setting names no place
     */
    public static StandInLocation fromSetting(Context context) {
        String[] place = context.getResources().getStringArray(R.array.location_stand_in);
        return place.length < 6 ? null : new StandInLocation(place);
    }

    /**
     * Reports the setting's position as a fix.
     */
    public void locate(SimpleLocationListener listener) {
        App.getHandler().post(() -> listener.onLocation(Double.parseDouble(mPlace[0]), Double.parseDouble(mPlace[1])));
    }

    @Override
    public IGeocoder setAddressListener(AddressListener addressListener) {
        mAddressListener = addressListener;
        return this;
    }

    @Override
    public void start(double latitude, double longitude) {
        start(latitude, longitude, false);
    }

    /**
     * The setting's place at the asked point, with no points of interest.
     */
    @Override
    public void start(double latitude, double longitude, boolean detailsPois) {
        AddressListener listener = mAddressListener;
        SimpleAddress address = new SimpleAddress();
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setCountry("中国");
        address.setProvince(mPlace[2]);
        address.setCity(mPlace[3]);
        address.setDistrict(mPlace[4]);
        address.setTownship(mPlace[5]);
        address.setStreet("");
        address.setStreetNumber("");
        address.setPois(new ArrayList<>());
        App.getHandler().post(() -> listener.onAddressChange(address));
    }
}
