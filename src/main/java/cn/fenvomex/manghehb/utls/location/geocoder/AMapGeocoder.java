/*
 * Turns a latitude/longitude pair into a SimpleAddress through the AMap GeocodeSearch service. The
 * constructor builds the search object. setAddressListener registers the callback that receives
 * results, and start sends an asynchronous reverse-geocode query. The callback converts the
 * returned RegeocodeAddress and hands it to the listener. The point passed to start is kept in
 * mLatLonPoint and read back during conversion, so the reported coordinates are the ones that were
 * queried rather than any from the service.
 */
package cn.fenvomex.manghehb.utls.location.geocoder;

import android.content.Context;

import cn.fenvomex.manghehb.utls.location.AddressListener;
import cn.fenvomex.manghehb.utls.location.SimpleAddress;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.ArrayList;

public class AMapGeocoder implements IGeocoder {

    private AddressListener mAddressListener;
    /**
     * Overwritten by every start call and read by convert when a result comes back.
     */
    private LatLonPoint mLatLonPoint;
    private Context mContext;
    private GeocodeSearch mGeocodeSearch;

    public AMapGeocoder(Context context) {
        this.mContext = context;
        try {
            mGeocodeSearch = new GeocodeSearch(context);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IGeocoder setAddressListener(AddressListener addressListener) {
        this.mAddressListener = addressListener;
        mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // Only result code 1000 with a non-null result and non-null address counts as
                // success. Every other outcome reports error code 3 to the listener.
                if (rCode == 1000 && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    addressListener.onAddressChange(convert(regeocodeAddress));
                } else {
                    mAddressListener.onError(3);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });

        return this;
    }

    @Override
    public void start(double latitude, double longitude) {
        mLatLonPoint = new LatLonPoint(latitude, longitude);
        // 1000f is passed as the query radius, and GeocodeSearch.AMAP means the latitude and
        // longitude are read as AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(mLatLonPoint, 1000f, GeocodeSearch.AMAP);
        mGeocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void start(double latitude, double longitude, boolean detailsPois) {
        mLatLonPoint = new LatLonPoint(latitude, longitude);
        RegeocodeQuery query = new RegeocodeQuery(mLatLonPoint, 1000f, GeocodeSearch.AMAP);
        // Setting extensions to "all" asks the service for extended results such as nearby POIs.
        // Without it only the basic address is requested, so the POI list usually comes back
        // empty.
        if (detailsPois) {
            query.setExtensions("all");
        }
        mGeocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Copies the queried point and the administrative fields of the result. A missing
     * street-number object becomes empty street and number strings, and a null or empty POI list
     * becomes an empty list.
     */
    private SimpleAddress convert(RegeocodeAddress regeocodeAddress) {
        SimpleAddress mSimpleAddress = new SimpleAddress();
        mSimpleAddress.setLatitude(mLatLonPoint.getLatitude());
        mSimpleAddress.setLongitude(mLatLonPoint.getLongitude());
        mSimpleAddress.setCountry(regeocodeAddress.getCountry());
        mSimpleAddress.setProvince(regeocodeAddress.getProvince());
        mSimpleAddress.setCity(regeocodeAddress.getCity());
        mSimpleAddress.setDistrict(regeocodeAddress.getDistrict());
        mSimpleAddress.setTownship(regeocodeAddress.getTownship());
        if (regeocodeAddress.getStreetNumber() != null) {
            mSimpleAddress.setStreet(regeocodeAddress.getStreetNumber().getStreet());
            mSimpleAddress.setStreetNumber(regeocodeAddress.getStreetNumber().getNumber());
        } else {
            mSimpleAddress.setStreet("");
            mSimpleAddress.setStreetNumber("");
        }
        //处理兴趣点
        if (regeocodeAddress.getPois() != null && !regeocodeAddress.getPois().isEmpty()) {
            ArrayList<SimpleAddress.Poi> pois = new ArrayList<>();
            // Each PoiItem maps title to name, type description to type, snippet to address and
            // distance to distance, keeping the service's order.
            for (PoiItem item : regeocodeAddress.getPois()) {
                SimpleAddress.Poi poi = new SimpleAddress.Poi();
                poi.setName(item.getTitle());
                poi.setType(item.getTypeDes());
                poi.setAddress(item.getSnippet());
                poi.setDistance(item.getDistance());
                pois.add(poi);
            }
            mSimpleAddress.setPois(pois);
        } else {
            mSimpleAddress.setPois(new ArrayList<>());
        }
        return mSimpleAddress;
    }
}
