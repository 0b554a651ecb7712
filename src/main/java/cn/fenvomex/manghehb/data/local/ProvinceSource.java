/*
 * Caches the full province list in the "province_source" preferences and treats it as current for
 * fifteen days. Writes and reads of the list run on the disk executor, and reads are answered
 * through LiveData.
 */
package cn.fenvomex.manghehb.data.local;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.bean.ProvinceBean;
import cn.fenvomex.manghehb.utls.PreferencesUtils;

import java.util.List;

public class ProvinceSource {
    private static ProvinceSource mInstance;
    private final PreferencesUtils mPrefs = new PreferencesUtils(App.getApp(), "province_source");

    private ProvinceSource() {}

    public static ProvinceSource getInstance() {
        if (mInstance == null) {
            synchronized (ProvinceSource.class) {
                if (mInstance == null) {
                    mInstance = new ProvinceSource();
                }
            }
        }
        return mInstance;
    }

    public LiveData<List<ProvinceBean>> getAllProvince() {
        MutableLiveData<List<ProvinceBean>> liveData = new MutableLiveData<>();
        GlobalExecutors.diskIO(() -> liveData.postValue(mPrefs.getObjects("KEY_PROVINCE", ProvinceBean.class)));
        return liveData;
    }

    public void saveAllProvince(List<ProvinceBean> list) {
        GlobalExecutors.diskIO(() -> {
            // The timestamp is written before the list, and both writes happen off the calling
            // thread, so isAllProvinceDataValid may report the old state until this task runs.
            saveAllProvinceTime();
            mPrefs.set("KEY_PROVINCE", list);
        });
    }

    public boolean isAllProvinceDataValid() {
        long lastSavedTime = getAllProvinceTime();
        long curTime = System.currentTimeMillis();
        // 15 days is 1,296,000,000 ms. A never-saved time of 0 always fails this check, and abs
        // also accepts a stamp up to 15 days ahead of the clock.
        return Math.abs(curTime - lastSavedTime) < 15 * 24 * 60 * 60 * 1000L;
    }

    private void saveAllProvinceTime() {
        mPrefs.set("KEY_SAVE_TIME", System.currentTimeMillis());
    }

    private long getAllProvinceTime() {
        return mPrefs.getLong("KEY_SAVE_TIME", 0);
    }

}
