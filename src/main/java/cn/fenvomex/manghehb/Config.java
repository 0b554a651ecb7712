package cn.fenvomex.manghehb;

import android.net.Uri;
import android.util.Range;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.gift.GiftBean;
import cn.fenvomex.manghehb.utls.IO;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;

import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's settings. The server's address comes from the string resource server_host, so a
 * build or a run points it at another server without a code change; every URL is built from it.
 */
public class Config {
    /** Set from the upgrade check's answer: true turns the reward-video ads off. */
    public static boolean adOff = false;
    /** True while the app is under store review, which hides chat. */
    private static final boolean SHELF_APPLY = false;
    /** The hours of the day in which the exchange mall takes orders. */
    private static final int EXCHANGE_START_HOUR = 10, EXCHANGE_END_HOUR = 22;
    private static Map<String, GiftBean> sLocalGiftMap;

    private Config() {}

    private static String getServerHost() {
        return App.getApp().getString(R.string.server_host);
    }

    public static String getBaseApiUrl() {
        return getServerHost() + "api/";
    }

    public static String getUserAgreementUrl() {
        return getServerHost() + "page/user_agreement";
    }

    public static String getPrivacyPolicyUrl() {
        return getServerHost() + "page/privacy_policy";
    }

    public static String getBlindFruitStockUrl() {
        return getServerHost() + "page/blind_fruit_stock";
    }

    public static String getShareUrl() {
        return getServerHost() + "page/share";
    }

    /**
     * The invite link that the invite poster's QR code carries.
     */
    public static String getInviteQr(String userId) {
        return getServerHost() + "page/invite?user_id=" + userId;
    }

    /**
     * A stored file's key becomes its full URL on the file server.
     */
    public static String getQiNiuFullUrl(String key) {
        return getServerHost() + "files/" + key;
    }

    /**
     * Qiniu's upload settings: files go to the host of the upload_host setting, over https only
     * when that address says so.
     */
    public static Configuration getUploadConfiguration() {
        Uri host = Uri.parse(App.getApp().getString(R.string.upload_host));
        return new Configuration.Builder()
                .zone(new FixedZone(new String[]{host.getEncodedAuthority()}))
                .useHttps("https".equals(host.getScheme()))
                .build();
    }

    /**
     * True for an http or https URL, that is a remote path rather than a local file.
     */
    public static boolean isEnableUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isShelfApply() {
        return SHELF_APPLY;
    }

    /**
     * Today's exchange hours.
     */
    public static Range<Date> getMallExchangeTimeRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, EXCHANGE_START_HOUR);
        Date start = calendar.getTime();
        calendar.set(Calendar.HOUR_OF_DAY, EXCHANGE_END_HOUR);
        return new Range<>(start, calendar.getTime());
    }

    /**
     * The gifts shipped in the assets' gifts.json (names, images and animations), read on the
     * disk thread.
     */
    public static LiveData<List<GiftBean>> asyncGetLocalGifts() {
        MutableLiveData<List<GiftBean>> liveData = new MutableLiveData<>();
        GlobalExecutors.diskIO(() -> liveData.postValue(readLocalGifts()));
        return liveData;
    }

    /**
     * The local gifts by id, read once and kept.
     */
    public static synchronized Map<String, GiftBean> getLocalGiftMap() {
        if (sLocalGiftMap == null) {
            Map<String, GiftBean> map = new HashMap<>();
            for (GiftBean gift : readLocalGifts()) {
                map.put(gift.id, gift);
            }
            sLocalGiftMap = map;
        }
        return sLocalGiftMap;
    }

    private static List<GiftBean> readLocalGifts() {
        try {
            String json = IO.readAsString(App.getApp().getAssets().open("gifts.json"));
            return new Gson().fromJson(json, TypeToken.getParameterized(List.class, GiftBean.class).getType());
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }
}
