/*
 * Contract for reverse geocoders: set an AddressListener, then start a coordinate lookup,
 * optionally with POI details.
 */
package cn.fenvomex.manghehb.utls.location.geocoder;

import cn.fenvomex.manghehb.utls.location.AddressListener;

public interface IGeocoder {

    IGeocoder setAddressListener(AddressListener addressListener);

    void start(double latitude, double longitude);

    void start(double latitude, double longitude, boolean detailsPois);
}
