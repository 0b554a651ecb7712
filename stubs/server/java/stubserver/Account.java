package stubserver;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One user of the stand-in server, as kept in memory and as written in seed.json's "users".
 * Amounts are decimals; {@link #toBean} turns the account into the JSON the app's
 * {@code bean.User} reads.
 */
public final class Account {

    public int id;
    public String mobile;
    /** Plain text: this is a stand-in. Null for users made by SMS or WeChat login. */
    public String password;
    public String nickname;
    public String name;
    public String username;
    public String avatar;
    public String back_img;
    public String birthday;
    /** 1 man, 2 woman, 0 not set. */
    public int sex;
    public int age;

    /** 余额（通宝） */
    public BigDecimal money;
    /** 盒值 */
    public BigDecimal box;
    public BigDecimal freeze_box;
    /** 盲果 */
    public BigDecimal blind_fruit;
    public BigDecimal freeze_blind_fruit;

    /** "1" not verified, "2" verified. */
    public String realname_status;
    public String invite_code;
    /** Id of the inviting user, 0 for none. */
    public int superior_id;
    /** 1 when the user has published a make-friend box (HomeFragment then opens its home). */
    public int is_submit_box;
    /** "1" when the user is a spokesman. */
    public String spokes_man;

    /** When the user's VIP ends (epoch millis); 0 or past for no VIP. */
    public long vip_until;
    /** When the account was made (epoch millis); 0 for seeded accounts. */
    public long created;

    /** The WeChat openid bound to this account, or null. */
    public String wx_openid;
    /** The IM signature handed out with logins and by chit/userSig. */
    public String user_sig;

    /** Last position sent by index/lagorlat. */
    public Double lat;
    public Double lng;
    public String province;
    public String city;
    public String area;

    /** Set by user/cancellation: the account stays for old records but can't be found or used. */
    public boolean deleted;

    /** Fills what the seed or a new account left empty. */
    void fillDefaults() {
        money = orZero(money);
        box = orZero(box);
        freeze_box = orZero(freeze_box);
        blind_fruit = orZero(blind_fruit);
        freeze_blind_fruit = orZero(freeze_blind_fruit);
        if (realname_status == null) {
            realname_status = "1";
        }
        if (spokes_man == null) {
            spokes_man = "0";
        }
        if (username == null) {
            username = mobile;
        }
        if (avatar == null) {
            avatar = "";
        }
        if (back_img == null) {
            back_img = "";
        }
    }

    /** True while the user's VIP lasts. */
    public boolean isVip() {
        return vip_until > System.currentTimeMillis();
    }

    private static BigDecimal orZero(BigDecimal v) {
        return v == null ? BigDecimal.ZERO : v;
    }

    /** An amount as the app reads it: text with two decimals, e.g. "188.00". */
    public static String amount(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The user as JSON fields of the app's bean.User (its field names and @SerializedName keys).
     * {@code token} is the session to hand back, or null to leave it out.
     */
    public Map<String, Object> toBean(String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(id));
        m.put("user_id", String.valueOf(id));
        m.put("nickname", nickname);
        m.put("mobile", mobile);
        m.put("name", name);
        m.put("username", username);
        m.put("avatar", avatar);
        m.put("back_img", back_img);
        m.put("sex", sex);
        m.put("age", age);
        m.put("birthday", birthday);
        m.put("money", amount(money));
        m.put("box", amount(box));
        m.put("freeze_box", amount(freeze_box));
        m.put("blind_fruit", amount(blind_fruit));
        m.put("freeze_blind_fruit", amount(freeze_blind_fruit));
        m.put("realname_status", realname_status);
        m.put("invite_code", invite_code);
        m.put("superior_id", String.valueOf(superior_id));
        m.put("is_submit_box", is_submit_box);
        m.put("spokes_man", spokes_man);
        // Counts of follows, fans and collects: PeopleRoutes puts the real ones over these.
        m.put("followerCount", 0);
        m.put("fansCout", 0);
        m.put("collectCount", 0);
        // Login state: "1" not expired.
        m.put("status", "1");
        m.put("user_expires_time", "");
        if (token != null) {
            m.put("token", token);
            m.put("expires_in", String.valueOf(Store.TOKEN_SECONDS));
        }
        return m;
    }
}
