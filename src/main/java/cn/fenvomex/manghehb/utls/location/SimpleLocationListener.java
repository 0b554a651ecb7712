/*
 * Callback receiving raw latitude and longitude, or an ErrorCode value on failure.
 */
package cn.fenvomex.manghehb.utls.location;

public interface SimpleLocationListener {
    void onLocation(double lat, double lng);

    void onError(int code);
}
