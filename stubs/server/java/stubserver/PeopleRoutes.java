package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * People, and the home tab's recommended users: a user's home page, following and
 * unfollowing, fans/follows/collected-goods lists with nickname search, gifts (the price in boxes
 * is taken from the sender and given to the receiver, and recorded), gift records, whether a chat
 * needs a gift first, the unread gifts a chat plays, and the chat messages users send each other
 * (for the IM stand-in). Seed: "gifts", "follows".
 */
final class PeopleRoutes {

    /** The memo of a received gift in the box records; the wallet counts gift income by it. */
    static final String GIFT_MEMO = "收到礼物";

    /** One gift sent. */
    static final class Sent {
        int id;
        int from;
        int to;
        String giftId;
        BigDecimal price;
        int num;
        long time;
        boolean read;
    }

    private PeopleRoutes() {
    }

    static void register(Router r, Store s) {
        Follows follows = Follows.of(s);
        Malls malls = Malls.of(s);
        FeedRoutes.Feed feed = FeedRoutes.feed(s);
        List<FriendBoxRoutes.Profile> profiles = FriendBoxRoutes.of(s);
        Ledger ledger = Ledger.of(s);

        s.addUserExtra((a, m) -> {
            m.put("followerCount", follows.followingOf(a.id).size());
            m.put("fansCout", follows.fansOf(a.id).size());
            m.put("collectCount", malls.collectCount(a.id));
        });

        // A user's home page (UserHomeInfoBean, in a one-item list).
        r.open("index/principal", req -> {
            Account u = s.userById(Bean.id(req, "user_id", "缺少用户编号"));
            if (u == null) {
                throw ApiException.fail("用户不存在或已注销");
            }
            FriendBoxRoutes.Profile p = FriendBoxRoutes.find(profiles, u.id);
            Account me = req.user();
            Map<String, Object> m = Bean.of("id", String.valueOf(u.id), "user_id", String.valueOf(u.id),
                    "nickname", u.nickname, "name", u.name, "username", u.username,
                    "avatar", Bean.url(req, u.avatar), "sex", u.sex, "age", u.age,
                    "mobile", Bean.maskMobile(u.mobile), "province", u.province, "city", u.city,
                    "area", u.area, "giveCout", feed.likesReceived(u.id),
                    "fansCout", follows.fansOf(u.id).size(), "followerCount", follows.followingOf(u.id).size(),
                    "is_follower", me != null && follows.follows(me.id, u.id) ? "1" : "2",
                    "status", 1, "spokes_man", u.spokes_man,
                    "create_time", u.created == 0 ? "" : Bean.time(u.created));
            if (p != null) {
                m.put("images", String.join(",", Bean.urls(req, p.images)));
                m.put("video", String.join(",", Bean.urls(req, p.video)));
                m.put("job", p.job);
                m.put("friendship_declaration", p.friendship_declaration);
                m.put("province", p.province);
                m.put("city", p.city);
                m.put("area", p.area);
                m.put("address", p.address);
                m.put("age", FriendBoxRoutes.age(p, u));
            }
            List<Object> one = new ArrayList<>();
            one.add(m);
            return one;
        });

        // mold 1 follows quilt_id, 2 unfollows.
        r.user("index/follower", req -> {
            Account me = req.user();
            int other = Bean.id(req, "quilt_id", "缺少用户编号");
            if (other == me.id) {
                throw ApiException.fail("不能关注自己");
            }
            if (s.userById(other) == null) {
                throw ApiException.fail("用户不存在或已注销");
            }
            if ("2".equals(req.text("mold"))) {
                follows.remove(me.id, other);
                return Reply.msg("已取消关注");
            }
            follows.add(me.id, other, System.currentTimeMillis());
            return Reply.msg("关注成功");
        });

        // type 1 my fans, 2 whom I follow (FansFollowBean, is_follower "1" when the two follow
        // each other), 3 my collected goods (CollectBean); nickname searches the names.
        r.user("index/fansList", req -> {
            Account me = req.user();
            String search = req.text("nickname");
            List<Map<String, Object>> out = new ArrayList<>();
            if ("3".equals(req.text("type"))) {
                for (int i = malls.collects.size() - 1; i >= 0; i--) {
                    Malls.Collect c = malls.collects.get(i);
                    Malls.Mall m = malls.byType(c.type);
                    if (c.userId != me.id || m == null) {
                        continue;
                    }
                    for (Malls.Goods g : m.goods) {
                        if (g.id == c.goodsId && (search.isEmpty() || g.name.contains(search))) {
                            Map<String, Object> gb = malls.listBean(req, m, g);
                            out.add(Bean.of("id", String.valueOf(c.id), "goods_id", String.valueOf(g.id),
                                    "type", c.type, "status", 1, "goods_list", java.util.Collections.singletonList(gb)));
                        }
                    }
                }
                return Bean.page(out, req, 20);
            }
            List<Integer> ids = "1".equals(req.text("type")) ? follows.fansOf(me.id) : follows.followingOf(me.id);
            for (int id : ids) {
                Account u = s.userById(id);
                if (u != null && (search.isEmpty() || u.nickname.contains(search))) {
                    out.add(Bean.of("id", String.valueOf(u.id), "nickname", u.nickname,
                            "avatar", Bean.url(req, u.avatar), "username", u.username,
                            "is_follower", follows.follows(me.id, u.id) && follows.follows(u.id, me.id) ? "1" : "2"));
                }
            }
            return Bean.page(out, req, 20);
        });

        // The home tab's recommended users: tips 0 all, 1 men, 2 women, 3 nearby (location is
        // {"latitude":..,"longitude":..}); people with a make-friend box first.
        r.open("index/index", req -> {
            Account me = req.user();
            double[] at = location(req.text("location"), me);
            String tips = req.text("tips");
            List<Account> found = new ArrayList<>();
            for (Account u : s.users) {
                if (u.deleted || (me != null && u.id == me.id)
                        || ("1".equals(tips) && u.sex != 1) || ("2".equals(tips) && u.sex != 2)
                        || ("3".equals(tips) && (u.lat == null || at == null))) {
                    continue;
                }
                found.add(u);
            }
            found.sort((x, y) -> Boolean.compare(FriendBoxRoutes.find(profiles, y.id) != null,
                    FriendBoxRoutes.find(profiles, x.id) != null));
            if ("3".equals(tips)) {
                found.sort((x, y) -> Double.compare(km(at, x), km(at, y)));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Account u : Bean.page(found, req, 10)) {
                FriendBoxRoutes.Profile p = FriendBoxRoutes.find(profiles, u.id);
                Map<String, Object> m = Bean.of("id", String.valueOf(u.id), "user_id", String.valueOf(u.id),
                        "nickname", u.nickname, "avatar", Bean.url(req, u.avatar), "sex", u.sex,
                        "age", p == null ? u.age : FriendBoxRoutes.age(p, u),
                        "province", p == null ? u.province : p.province, "city", p == null ? u.city : p.city,
                        "area", p == null ? u.area : p.area, "job", p == null ? "" : p.job,
                        "images", p == null ? "" : String.join(",", Bean.urls(req, p.images)),
                        "friendship_declaration", p == null ? "" : p.friendship_declaration,
                        "is_follower", me != null && follows.follows(me.id, u.id) ? "1" : "2");
                if (at != null && u.lat != null) {
                    m.put("distance", String.format(java.util.Locale.ROOT, "%.1f", km(at, u)));
                }
                out.add(m);
            }
            return out;
        });

        registerGifts(r, s, ledger);
        registerChats(r, s);
    }

    /** One chat message between two users. */
    static final class ChatMessage {
        int id;
        int from;
        int to;
        String text;
        long time;
    }

    /**
     * The chat service's part (the IM SDK stand-in calls it, since the IM service can't be had):
     * the messages users send each other, kept here so that each user's app sees them. Callers
     * are known by their IM user id and signature (user_id, user_sig), as the IM service knows
     * them.
     */
    private static void registerChats(Router r, Store s) {
        List<ChatMessage> messages = new ArrayList<>();

        // Sends text to the IM user "to" (an app user, or an IM account of its own such as the
        // customer service's); answers the message.
        r.open("im/send", req -> {
            Account me = imUser(s, req);
            int toId = Bean.id(req, "to", "缺少聊天对象");
            Account to = s.userById(toId);
            if (to != null && to.deleted) {
                throw ApiException.fail("用户不存在或已注销");
            }
            String text = req.need("text", "消息不能为空");
            ChatMessage m = new ChatMessage();
            m.id = s.nextId("chat", 0);
            m.from = me.id;
            m.to = toId;
            m.text = text;
            m.time = System.currentTimeMillis();
            messages.add(m);
            return chatBean(s, m, me.id);
        });

        // All messages to or from the caller, oldest first, each with the other party.
        r.open("im/messages", req -> {
            Account me = imUser(s, req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (ChatMessage m : messages) {
                if (m.from == me.id || m.to == me.id) {
                    out.add(chatBean(s, m, me.id));
                }
            }
            return out;
        });
    }

    /** The user whose IM id and signature the request carries. */
    private static Account imUser(Store s, Request req) {
        Account a = s.userById(Bean.id(req, "user_id", "IM 未登录"));
        if (a == null || a.deleted || a.user_sig == null || !a.user_sig.equals(req.text("user_sig"))) {
            throw ApiException.fail("登录签名已过期，请重新登录");
        }
        return a;
    }

    private static Map<String, Object> chatBean(Store s, ChatMessage m, int me) {
        int peer = m.from == me ? m.to : m.from;
        Account p = s.userById(peer);
        return Bean.of("id", String.valueOf(m.id), "from", String.valueOf(m.from),
                "to", String.valueOf(m.to), "peer", String.valueOf(peer),
                "peer_name", p == null ? "" : p.nickname, "text", m.text, "time", m.time / 1000);
    }

    private static void registerGifts(Router r, Store s, Ledger ledger) {
        List<Sent> sent = new ArrayList<>();
        Set<String> chatted = new HashSet<>();

        r.open("gifts/giftList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : s.seedArray("gifts")) {
                out.add(giftBean(req, e.getAsJsonObject()));
            }
            return Bean.of("list", out);
        });

        // The price (in boxes) times num is taken from the sender and given to the receiver.
        r.user("gifts/givingGifts", req -> {
            Account me = req.user();
            JsonObject gift = gift(s, req.need("gift_id", "请选择礼物"));
            Account to = s.userById(Bean.id(req, "other_id", "缺少赠送对象"));
            if (to == null) {
                throw ApiException.fail("用户不存在或已注销");
            }
            if (to.id == me.id) {
                throw ApiException.fail("不能给自己赠送礼物");
            }
            int num = req.intField("num", 1);
            if (num < 1 || num > 999) {
                throw ApiException.fail("礼物数量不正确");
            }
            BigDecimal price = Bean.dec(gift.get("price").getAsString());
            BigDecimal cost = price.multiply(BigDecimal.valueOf(num));
            ledger.take(me, Ledger.BOX, cost, "赠送礼物");
            ledger.change(to, Ledger.BOX, cost, GIFT_MEMO);
            Sent g = new Sent();
            g.id = s.nextId("gift", 0);
            g.from = me.id;
            g.to = to.id;
            g.giftId = gift.get("id").getAsString();
            g.price = price;
            g.num = num;
            g.time = System.currentTimeMillis();
            sent.add(g);
            return Reply.msg("赠送成功");
        });

        // type 1 received (page), 2 sent (page), 3 whether I gave user_id a gift, 4 the unread
        // gifts from user_id (marked read).
        r.user("gifts/myGift", req -> {
            Account me = req.user();
            String type = req.text("type");
            if ("3".equals(type)) {
                int other = Bean.id(req, "user_id", "缺少用户编号");
                boolean given = false;
                for (Sent g : sent) {
                    given |= g.from == me.id && g.to == other;
                }
                return Bean.of("is_gift", given);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            if ("4".equals(type)) {
                int other = Bean.id(req, "user_id", "缺少用户编号");
                for (Sent g : sent) {
                    if (g.from == other && g.to == me.id && !g.read) {
                        g.read = true;
                        out.add(recordBean(s, req, g, other));
                    }
                }
                return Bean.of("list", out);
            }
            boolean received = !"2".equals(type);
            for (int i = sent.size() - 1; i >= 0; i--) {
                Sent g = sent.get(i);
                if (received ? g.to == me.id : g.from == me.id) {
                    out.add(recordBean(s, req, g, received ? g.from : g.to));
                }
            }
            return Bean.of("list", Bean.page(out, req, 20));
        });

        // Whether chatting with other_id needs a gift: once a chat was marked (chat=2), yes.
        r.user("gifts/chatList", req -> {
            String pair = req.user().id + "/" + Bean.id(req, "other_id", "缺少聊天对象");
            if (!req.text("chat").isEmpty()) {
                chatted.add(pair);
            }
            return Bean.of("is_chat", chatted.contains(pair));
        });
    }

    private static JsonObject gift(Store s, String id) {
        for (JsonElement e : s.seedArray("gifts")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw ApiException.fail("礼物不存在");
    }

    private static Map<String, Object> giftBean(Request req, JsonObject g) {
        return Bean.of("id", g.get("id").getAsString(), "name", g.get("name").getAsString(),
                "image", Bean.url(req, g.get("image").getAsString()), "price", g.get("price").getAsString(),
                "animation_file", g.get("animation_file").getAsString());
    }

    /** A gift sent, as the app's GiftRecordBean; nickname is the other party. */
    private static Map<String, Object> recordBean(Store s, Request req, Sent g, int otherId) {
        Account other = s.userById(otherId);
        JsonObject gift = gift(s, g.giftId);
        return Bean.of("id", String.valueOf(g.id), "nickname", other == null ? "已注销用户" : other.nickname,
                "gift_price", Bean.points(g.price.multiply(BigDecimal.valueOf(g.num))), "gift_id", g.giftId,
                "gift_image", Bean.url(req, gift.get("image").getAsString()),
                "gift_name", gift.get("name").getAsString() + (g.num > 1 ? " x" + g.num : ""),
                "create_time_text", Bean.time(g.time));
    }

    /** The place to measure from: the location field's JSON, else the user's last position. */
    private static double[] location(String json, Account me) {
        try {
            JsonObject o = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
            if (o.has("latitude") && o.has("longitude")) {
                return new double[] {o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble()};
            }
        } catch (RuntimeException e) {
            // Not JSON: fall back to the stored position.
        }
        return me != null && me.lat != null ? new double[] {me.lat, me.lng} : null;
    }

    private static double km(double[] at, Account u) {
        if (at == null || u.lat == null) {
            return Double.MAX_VALUE;
        }
        double la1 = Math.toRadians(at[0]);
        double la2 = Math.toRadians(u.lat);
        double c = Math.sin(la1) * Math.sin(la2)
                + Math.cos(la1) * Math.cos(la2) * Math.cos(Math.toRadians(u.lng - at[1]));
        return 6371 * Math.acos(Math.max(-1, Math.min(1, c)));
    }
}
