/*
 * Holds app-wide settings in the "common_source" preferences and caches data in memory: the
 * province, city and area tree parsed from an asset, plus gift and job category lists held softly.
 * Slow work runs on the disk executor. Its results reach callers through a new LiveData created on
 * each call, so they arrive asynchronously, except that a cache hit is set at once.
 */
package cn.fenvomex.manghehb.data.local;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.bean.JobCategoryBean;
import cn.fenvomex.manghehb.bean.gift.GiftBean;
import cn.fenvomex.manghehb.data.local.bean.AreaData;
import cn.fenvomex.manghehb.data.local.bean.OriginalAreaBean;
import cn.fenvomex.manghehb.data.local.bean.PositionInfoBean;
import cn.fenvomex.manghehb.utls.IO;
import cn.fenvomex.manghehb.utls.PreferencesUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CommonSource {
    private static CommonSource mInstance;
    private final PreferencesUtils mPrefs = new PreferencesUtils(App.getApp(), "common_source");
    private AreaData mCacheAreaData;
    private SoftReference<List<GiftBean>> mCacheGifts;
    private SoftReference<List<JobCategoryBean>> mCacheJobCategoryList;

    private CommonSource() {}

    public static CommonSource getInstance() {
        if (mInstance == null) {
            synchronized (CommonSource.class) {
                if (mInstance == null) {
                    mInstance = new CommonSource();
                }
            }
        }
        return mInstance;
    }

    public void setPushIndividuation(boolean individuation) {
        mPrefs.set("Push_Individuation", individuation);
    }

    public boolean getPushIndividuation() {
        // Defaults to true until a value has been saved.
        return mPrefs.getBoolean("Push_Individuation", true);
    }

    /**
     * No method here sets this flag back to false.
     */
    public void setAgreementPrivacyPolicy() {
        mPrefs.set("isAgreementPrivacyPolicy", true);
    }

    public boolean isAgreementPrivacyPolicy() {
        return mPrefs.getBoolean("isAgreementPrivacyPolicy", false);
    }

    /**
     * A cached tree is returned at once through setValue, which LiveData allows only on the main
     * thread. Otherwise the asset is parsed in the background and the result posted. Calls made
     * before the first parse finishes each read the file again.
     */
    public LiveData<AreaData> getAreaData(Context context) {
        MutableLiveData<AreaData> liveData = new MutableLiveData<>();
        if (mCacheAreaData != null) {
            liveData.setValue(mCacheAreaData);
            return liveData;
        }

        GlobalExecutors.diskIO(() -> {
            try {
                // Removes runs of spaces around line breaks, tabs and form feeds before the text
                // goes to Gson.
                String data = IO.readAsString(context.getAssets().open("province.json")).replaceAll(" *[\n\t\f\t] *", "");
                Type type = TypeToken.getParameterized(List.class, OriginalAreaBean.class).getType();
                List<OriginalAreaBean> originalAreaList = new Gson().fromJson(data, type);
                List<String> provinces = new ArrayList<>();
                List<List<String>> citiesList = new ArrayList<>();
                List<List<List<String>>> areasList = new ArrayList<>();
                // Builds three parallel lists: for province i, cities.get(i) holds its city names
                // and areas.get(i).get(j) holds the area names of its city j.
                for (OriginalAreaBean bean : originalAreaList) {
                    provinces.add(bean.getProvince());

                    List<String> cities = new ArrayList<>();
                    List<List<String>> areas = new ArrayList<>();
                    for (OriginalAreaBean.City city : bean.getCity()) {
                        cities.add(city.getCity());
                        List<String> area = new ArrayList<>(city.getArea());
                        areas.add(area);
                    }
                    citiesList.add(cities);
                    areasList.add(areas);
                }

                // Caches the result so later calls skip reading the asset.
                liveData.postValue(mCacheAreaData = new AreaData(provinces, citiesList, areasList));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        return liveData;
    }

    public void savePositionInfo(PositionInfoBean info) {
        // The write happens in the background, so a getPositionInfo call made right after may
        // still read the earlier value.
        GlobalExecutors.diskIO(() -> mPrefs.set("POSITION_INFO", info));
    }

    public LiveData<PositionInfoBean> getPositionInfo() {
        MutableLiveData<PositionInfoBean> data = new MutableLiveData<>();
        GlobalExecutors.diskIO(() -> data.postValue(mPrefs.getObject("POSITION_INFO", PositionInfoBean.class)));
        return data;
    }

    public List<GiftBean> getGifts() {
        // Returns null when nothing was saved or when the garbage collector has cleared the soft
        // reference, so callers must reload in both cases.
        return (mCacheGifts == null) ? null : mCacheGifts.get();
    }

    public void saveGifts(List<GiftBean> gifts) {
        mCacheGifts = new SoftReference<>(gifts);
    }

    public List<JobCategoryBean> getJobCategoryList() {
        return (mCacheJobCategoryList == null) ? null : mCacheJobCategoryList.get();
    }

    public void saveJobCategoryList(List<JobCategoryBean> jobCategoryList) {
        mCacheJobCategoryList = new SoftReference<>(jobCategoryList);
    }

    public boolean getMainLocationPermissionsForbid() {
        return mPrefs.getBoolean("MainLocationPermissionsForbid", false);
    }

    public void saveMainLocationPermissionsForbid(boolean forbid) {
        mPrefs.set("MainLocationPermissionsForbid", forbid);
    }

}
