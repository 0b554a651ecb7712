/*
 * Sign-in day entry whose private fields are read through getters; the constructor sets only
 * sign_time, and days and the signed-in flag also have setters, so those two can change after
 * creation.
 */
package cn.fenvomex.manghehb.bean;

public class QianDaoBean {

    private String id;
    private String sign_id;             //签到轰趴号id
    private String user_id;            // 用户id
    private String sign_month;     // 月份id
    private String sign_days;
    private String moneys;
    private String feng_chant;
    /**
     * Starts false and changes only through setQiandao.
     */
    private boolean isQiandao = false;
    private String sign_time;
    private String disabled;
    private int days;
    private String money;

    private long add_time;

    /**
     * All other fields keep their defaults here.
     */
    public QianDaoBean(String sign_time) {
        this.sign_time = sign_time;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public boolean isQiandao() {
        return isQiandao;
    }

    public void setQiandao(boolean qiandao) {
        isQiandao = qiandao;
    }

    public String getMoney() {
        return money;
    }

    public String getId() {
        return id;
    }

    public String getSign_id() {
        return sign_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getSign_month() {
        return sign_month;
    }

    public String getSign_days() {
        return sign_days;
    }

    public String getMoneys() {
        return moneys;
    }

    public String getFeng_chant() {
        return feng_chant;
    }

    public String getSign_time() {
        return sign_time;
    }

    /**
     * Multiplies add_time by 1000, e.g. a stored 1600000000 is returned as 1600000000000, so this
     * getter never returns the raw field.
     */
    public long getAdd_time() {
        return add_time * 1000;
    }

    public String getDisabled() {
        return disabled;
    }
}
