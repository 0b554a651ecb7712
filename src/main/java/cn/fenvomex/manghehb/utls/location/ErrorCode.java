/*
 * Integer codes the location helpers pass to onError when locating fails.
 */
package cn.fenvomex.manghehb.utls.location;

public class ErrorCode {

    //权限没有打开
    public static final int CODE_NO_PERMISSION = 1;

    //定位超时
    public static final int CODE_TIMEOUT = 2;

    //地理位置定位出错
    public static final int CODE_LOCATION_ERROR = 3;

}
