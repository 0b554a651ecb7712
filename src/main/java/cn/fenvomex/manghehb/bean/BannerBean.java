/*
 * Serializable banner entry; the only constructor sets just the URL and leaves the other fields at
 * their defaults.
 */
package cn.fenvomex.manghehb.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    public String id;
    public String url;
    public String other_id;
    public int type;
    public boolean is_jump;

    public BannerBean(String url) {
        this.url = url;
    }
}
