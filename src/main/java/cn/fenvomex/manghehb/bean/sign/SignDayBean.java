/*
 * One sign-in record with its creation time and day count.
 */
package cn.fenvomex.manghehb.bean.sign;

public class SignDayBean {

    public String opt;
    public String create_time;
    public int days;

    public String getSignDay() {
        // Keeps the leading yyyy-MM-dd part; null or short values give empty.
        if (create_time == null || create_time.length() < 10) {
            return "";
        }
        return create_time.substring(0, 10);

    }
}
