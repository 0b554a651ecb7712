/*
 * Requests the recommended-user list from HomeService and exposes the result as LiveData of
 * XResponse. The device location is optionally packed into a JSON string that travels as a request
 * parameter. The returned list is posted unchanged, and any error becomes a failed XResponse built
 * from the Throwable.
 */
package cn.fenvomex.manghehb.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.bean.FriendRecommendBean;
import cn.fenvomex.manghehb.data.remote.HomeService;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeRepo {
    private static HomeRepo sInstance;

    /**
     * Created lazily on the first call; the constructor is private.
     */
    public static HomeRepo getInstance() {
        if (sInstance == null) {
            sInstance = new HomeRepo();
        }
        return sInstance;
    }

    private HomeRepo() {

    }


    /**
     * 获取推荐用户列表，经纬度有效时一并上传
     */
    public LiveData<XResponse<List<FriendRecommendBean>>> getRecommendPersons(String type, double lat, double lng, int page) {
        MutableLiveData<XResponse<List<FriendRecommendBean>>> liveData = new MutableLiveData<>();

        JSONObject object = new JSONObject();
        // Coordinates are added only when both are strictly positive, so zero or any negative
        // value leaves the object empty and "{}" is sent. Example: lat 31.2 and lng 121.5 send
        // {"latitude":31.2,"longitude":121.5}, while lat 31.2 and lng -97.7 send {}.
        if (lat > 0 && lng > 0) {
            try {
                object.put("latitude", lat);
                object.put("longitude", lng);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(HomeService.class)
                .requestRecommendPersons(type, object.toString(), page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<FriendRecommendBean>>>(App.getApp()) {
                    @Override
                    public void onNext(XResponse<List<FriendRecommendBean>> xResponse) {
                        super.onNext(xResponse);
                        liveData.postValue(xResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        liveData.postValue(XResponse.newFailedResponse(e));
                    }
                });
        return liveData;
    }


}
