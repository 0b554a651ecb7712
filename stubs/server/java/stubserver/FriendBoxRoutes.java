package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The make-friend box: users publish their own box (profile, photos, contact phone); others
 * draw a few boxes of the sex they want (an order), pay for the draw (WeChat/Alipay stay unpaid,
 * VIPs draw free with pay_type 5, balance 3 and boxes 4 pay at once), pick one to get its phone,
 * and see their draws in the records. Seed: "friend_boxes" (published profiles), "jobs",
 * settings.friend_box_price / friend_box_box_price / friend_box_num.
 */
final class FriendBoxRoutes {

    /** A published box: the owner's make-friend profile. */
    static final class Profile {
        int user_id;
        int gender;
        String nickname;
        String birthday;
        String job;
        String stature;
        String weight;
        String avatar;
        String images;
        String video;
        String province;
        String city;
        String area;
        String address;
        String mobile;
        String friendship_declaration;
        long created;
    }

    private FriendBoxRoutes() {
    }

    static void register(Router r, Store s) {
        List<Profile> profiles = of(s);
        Orders orders = Orders.of(s);
        JsonObject settings = s.seedObject("settings");
        // Paid draws whose pick is made: they show in the picked owner's records too.
        List<Orders.Order> pickedDraws = new ArrayList<>();

        // Publishing (a JSON body from the two edit steps, or the old form), or with type=2 the
        // user's own published box for editing.
        r.user("friends_blind_box/submit_friends_blind_box", req -> {
            Account a = req.user();
            Profile p = find(profiles, a.id);
            if ("2".equals(req.text("type")) && req.json() == null) {
                return Collections.singletonMap("userInfo", profileBean(req, p == null ? accountProfile(a) : p));
            }
            String mobile = req.text("mobile");
            if (!Bean.isMobile(mobile)) {
                throw ApiException.fail("请填写正确的手机号");
            }
            if (p == null) {
                p = new Profile();
                p.user_id = a.id;
                p.created = System.currentTimeMillis();
                profiles.add(p);
            }
            p.mobile = mobile;
            int gender = req.intField("gender", 0);
            p.gender = gender == 1 || gender == 2 ? gender : a.sex;
            p.nickname = req.has("nickname") ? req.text("nickname") : a.nickname;
            p.birthday = req.has("birthday") ? req.text("birthday") : a.birthday;
            p.avatar = req.has("avatar") ? req.text("avatar") : a.avatar;
            for (String key : new String[] {"job", "stature", "weight", "images", "video", "province",
                    "city", "area", "address", "friendship_declaration"}) {
                if (req.has(key)) {
                    set(p, key, req.text(key));
                }
            }
            // The edit steps are the user's profile too.
            if (!p.nickname.isEmpty()) {
                a.nickname = p.nickname;
            }
            if (p.avatar != null && !p.avatar.isEmpty()) {
                a.avatar = p.avatar;
            }
            if (p.gender != 0) {
                a.sex = p.gender;
            }
            if (p.birthday != null && p.birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                a.birthday = p.birthday;
                a.age = age(p, a);
            }
            a.is_submit_box = 1;
            return Reply.msg("发布成功");
        });

        // A draw: up to friend_box_num published boxes of the wanted sex, nearest place first.
        r.user("friends_blind_box/extract_friends_blind_box", req -> {
            Account a = req.user();
            int sex = req.intField("sex", 0);
            if (sex != 1 && sex != 2) {
                throw ApiException.fail("请选择要抽取的性别");
            }
            List<Profile> pool = new ArrayList<>();
            for (Profile p : profiles) {
                if (p.user_id != a.id && p.gender == sex && s.userById(p.user_id) != null) {
                    pool.add(p);
                }
            }
            if (pool.isEmpty()) {
                throw ApiException.fail("暂时没有符合条件的交友盲盒，请稍后再试");
            }
            Collections.shuffle(pool, s.random);
            String city = req.text("city").isEmpty() ? a.city : req.text("city");
            pool.sort((x, y) -> Boolean.compare(!same(city, x.city), !same(city, y.city)));
            int num = settings.has("friend_box_num") ? settings.get("friend_box_num").getAsInt() : 3;
            List<Integer> picked = new ArrayList<>();
            for (Profile p : pool.subList(0, Math.min(num, pool.size()))) {
                picked.add(p.user_id);
            }
            Orders.Order o = orders.create(a, "friend_box", 0, "交友盲盒抽取");
            o.price = Bean.dec(settings.get("friend_box_price").getAsString());
            o.box = Bean.dec(settings.get("friend_box_box_price").getAsString());
            o.extra.put("candidates", picked);
            return Bean.of("order_sn", o.sn, "order_id", String.valueOf(o.id),
                    "friends_blind_box_num", String.valueOf(picked.size()),
                    "friends_blind_box_price", Bean.money(o.price),
                    "box_pay", a.box.compareTo(o.box) >= 0, "pay_vip", a.isVip());
        });

        // The drawn boxes of an order (order_id is the order's sn or id).
        r.user("friends_blind_box/extract_friends_blind_box_list", req -> {
            Orders.Order o = friendOrder(orders, req);
            List<Map<String, Object>> list = new ArrayList<>();
            StringBuilder ids = new StringBuilder();
            for (int userId : candidates(o)) {
                Profile p = find(profiles, userId);
                if (p != null) {
                    list.add(boxBean(s, req, p));
                    ids.append(ids.length() > 0 ? "," : "").append(userId);
                }
            }
            return Bean.of("friends_blind_box_ids", ids.toString(), "friends_blind_box_list", list);
        });

        // Paying a draw: 5 is the VIP's free draw.
        r.user("pay/pay_friends_blind_box", req -> {
            Account a = req.user();
            Orders.Order o = orders.find(a, req.need("order_sn", "缺少订单号"));
            if (!"friend_box".equals(o.kind)) {
                throw ApiException.fail("订单不存在");
            }
            String payType = req.need("pay_type", "请选择支付方式");
            Object result;
            if ("5".equals(payType)) {
                if (o.status != Orders.UNPAID) {
                    throw ApiException.fail("订单已支付");
                }
                if (!a.isVip()) {
                    throw ApiException.fail("您还不是会员，请选择其他支付方式");
                }
                o.payType = 5;
                o.price = BigDecimal.ZERO;
                orders.markPaid(o);
                result = "";
            } else {
                result = orders.pay(o, a, payType);
            }
            return Bean.of("order_id", String.valueOf(o.id), "order_sn", o.sn, "result", result,
                    "on_line_pay", "1".equals(payType) || "2".equals(payType));
        });

        // Picking one drawn box of a paid draw: its phone is shown from then on.
        r.user("friends_blind_box/show_friends_mobile", req -> {
            Orders.Order o = friendOrder(orders, req);
            if (o.status != Orders.DONE) {
                throw ApiException.fail("请先完成支付");
            }
            int boxId = req.intField("friends_blind_box_id", -1);
            if (!candidates(o).contains(boxId)) {
                throw ApiException.fail("该交友盲盒不在本次抽取结果中");
            }
            o.extra.put("chosen", boxId);
            if (!pickedDraws.contains(o)) {
                pickedDraws.add(o);
            }
            return Reply.msg("已获取联系方式");
        });

        // The user's paid draws and the draws that picked the user's box, newest first
        // (RecordBean: id, pay_type, create_time, show_friends_blind_box_id).
        r.user("friends_blind_box/friends_blind_box_order_list", req -> {
            int me = req.user().id;
            List<Orders.Order> draws = new ArrayList<>();
            for (Orders.Order o : orders.of(me)) {
                if ("friend_box".equals(o.kind) && o.status == Orders.DONE) {
                    draws.add(o);
                }
            }
            for (Orders.Order o : pickedDraws) {
                if (o.extra.get("chosen").equals(me)) {
                    draws.add(o);
                }
            }
            draws.sort((x, y) -> Long.compare(y.paidAt, x.paidAt));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Orders.Order o : draws) {
                Object chosen = o.extra.get("chosen");
                out.add(Bean.of("id", String.valueOf(o.id), "pay_type", o.payType,
                        "create_time", Bean.time(o.paidAt),
                        "show_friends_blind_box_id", chosen == null ? 0 : chosen));
            }
            return Bean.page(out, req, 100);
        });

        // The picked box of a draw, with its phone; for the picked owner, who drew them (no phone).
        r.user("friends_blind_box/friends_blind_box_detail", req -> {
            Account me = req.user();
            for (Orders.Order o : pickedDraws) {
                if (o.userId != me.id && o.extra.get("chosen").equals(me.id)
                        && String.valueOf(o.id).equals(req.text("order_id"))) {
                    Account drawer = s.userById(o.userId);
                    Profile p = find(profiles, o.userId);
                    return p != null ? boxBean(s, req, p) : Bean.of("user_id", String.valueOf(drawer.id),
                            "nickname", drawer.nickname, "avatar", Bean.url(req, drawer.avatar),
                            "age", String.valueOf(drawer.age), "province", drawer.province,
                            "city", drawer.city, "area", drawer.area, "address", "");
                }
            }
            Orders.Order o = friendOrder(orders, req);
            Object chosen = o.extra.get("chosen");
            Profile p = chosen == null ? null : find(profiles, (Integer) chosen);
            if (p == null) {
                throw ApiException.fail("尚未选择交友对象");
            }
            Map<String, Object> m = boxBean(s, req, p);
            m.put("mobile", p.mobile);
            return m;
        });

        // Jobs for SelectJobDialog: categories with their jobs.
        r.open("friends_blind_box/getIndusty", req -> s.section("jobs",
                new TypeToken<List<Map<String, Object>>>() { }.getType()));
    }

    /**
     * The published boxes, loaded from the seed once and shared with the user home pages. The
     * owner of a seeded box counts as having published it.
     */
    static List<Profile> of(Store s) {
        List<Profile> list = s.shared(ProfileList.class, st -> {
            ProfileList l = new ProfileList();
            l.addAll(st.section("friend_boxes", new TypeToken<List<Profile>>() { }.getType()));
            for (Profile p : l) {
                Account owner = st.userById(p.user_id);
                if (owner != null) {
                    owner.is_submit_box = 1;
                }
            }
            return l;
        });
        return list;
    }

    /** The shared list's own type, so {@link Store#shared} can key it. */
    static final class ProfileList extends ArrayList<Profile> {
        private static final long serialVersionUID = 1L;
    }

    static Profile find(List<Profile> profiles, int userId) {
        for (Profile p : profiles) {
            if (p.user_id == userId) {
                return p;
            }
        }
        return null;
    }

    private static Orders.Order friendOrder(Orders orders, Request req) {
        Orders.Order o = orders.find(req.user(), req.need("order_id", "缺少订单号"));
        if (!"friend_box".equals(o.kind)) {
            throw ApiException.fail("订单不存在");
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> candidates(Orders.Order o) {
        Object c = o.extra.get("candidates");
        return c == null ? Collections.emptyList() : (List<Integer>) c;
    }

    private static boolean same(String a, String b) {
        return a != null && !a.isEmpty() && a.equals(b);
    }

    private static void set(Profile p, String key, String v) {
        switch (key) {
            case "job": p.job = v; break;
            case "stature": p.stature = v; break;
            case "weight": p.weight = v; break;
            case "images": p.images = v; break;
            case "video": p.video = v; break;
            case "province": p.province = v; break;
            case "city": p.city = v; break;
            case "area": p.area = v; break;
            case "address": p.address = v; break;
            default: p.friendship_declaration = v; break;
        }
    }

    /** Age from the profile's birthday, else the account's. */
    static int age(Profile p, Account a) {
        try {
            return Math.max(0, Period.between(LocalDate.parse(p.birthday), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return a == null ? 0 : a.age;
        }
    }

    /** The account's own profile, for a user who has published no box yet. */
    private static Profile accountProfile(Account a) {
        Profile p = new Profile();
        p.mobile = a.mobile;
        p.gender = a.sex;
        p.birthday = a.birthday;
        p.nickname = a.nickname;
        p.avatar = a.avatar;
        p.province = a.province;
        p.city = a.city;
        p.area = a.area;
        return p;
    }

    /** The user's own box as the app's PublishMakeFriendBoxBean. */
    private static Map<String, Object> profileBean(Request req, Profile p) {
        return Bean.of("mobile", p.mobile, "gender", p.gender, "birthday", p.birthday,
                "nickname", p.nickname, "province", p.province, "city", p.city, "area", p.area,
                "address", p.address, "job", p.job, "images", String.join(",", Bean.urls(req, p.images)),
                "video", String.join(",", Bean.urls(req, p.video)), "avatar", Bean.url(req, p.avatar),
                "stature", p.stature, "weight", p.weight,
                "friendship_declaration", p.friendship_declaration);
    }

    /** A box as the app's BoxBean (no phone). */
    static Map<String, Object> boxBean(Store s, Request req, Profile p) {
        Account owner = s.userById(p.user_id);
        return Bean.of("id", String.valueOf(p.user_id), "user_id", String.valueOf(p.user_id),
                "sex", String.valueOf(p.gender), "age", String.valueOf(age(p, owner)), "job", p.job,
                "friendship_declaration", p.friendship_declaration,
                "images", Bean.urls(req, p.images), "video", String.join(",", Bean.urls(req, p.video)),
                "nickname", p.nickname != null && !p.nickname.isEmpty() ? p.nickname
                        : owner == null ? "" : owner.nickname,
                "avatar", Bean.url(req, p.avatar), "province", p.province, "city", p.city,
                "area", p.area, "address", p.address);
    }
}
