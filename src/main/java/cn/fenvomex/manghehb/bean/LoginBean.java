/*
 * Login response holding the user object along with several token and id strings.
 */
package cn.fenvomex.manghehb.bean;

public class LoginBean {
    public User userinfo;
    public String certifyId;
    public String user_sig;
    public String openid;
}
