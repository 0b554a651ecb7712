/*
 * Counts lottery draws per calendar day in the "box_source" preferences. The count is stored under
 * LOTTERY_TIMES and the time of the day's first draw under LOTTERY_TIME. Reading the count checks
 * that time against today, so callers see zero once the day changes.
 */
package cn.fenvomex.manghehb.data.local;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.utls.DateUtils;
import cn.fenvomex.manghehb.utls.PreferencesUtils;

import java.util.Date;

public class BoxSource {
    private static BoxSource mInstance;
    private final PreferencesUtils mPrefs = new PreferencesUtils(App.getApp(), "box_source");

    private BoxSource() {}

    public static BoxSource getInstance() {
        if (mInstance == null) {
            synchronized (BoxSource.class) {
                if (mInstance == null) {
                    mInstance = new BoxSource();
                }
            }
        }
        return mInstance;
    }

    public void addLotteryTimes() {
        int times = getLotteryTimes();
        // Zero means either no draw yet or a reset by the day change, so the stamp is renewed
        // before the count becomes 1.
        if (times == 0) {
            setSavedTime();
        }
        mPrefs.set("LOTTERY_TIMES", ++times);
    }

    public int getLotteryTimes() {
        Date saved = new Date(getSavedTime());
        Date date = new Date(System.currentTimeMillis());
        // With no stamp saved, the default 0 dates to the epoch, so the fields differ and the
        // count reads as zero.
        if (DateUtils.getYear(saved) != DateUtils.getYear(date)
                || DateUtils.getMonth(saved) != DateUtils.getMonth(date)
                || DateUtils.getDay(saved) != DateUtils.getDay(date)) {
            mPrefs.remove("LOTTERY_TIMES");
            return 0;
        }
        return mPrefs.getInt("LOTTERY_TIMES", 0);
    }

    private void setSavedTime() {
        mPrefs.set("LOTTERY_TIME", System.currentTimeMillis());
    }

    private long getSavedTime() {
        return mPrefs.getLong("LOTTERY_TIME", 0);
    }
}
