/*
 * Registers the task, sign-in, invite and rebate routes on one shared State, which Store.shared
 * builds from the seed the first time any caller asks for it. Task status is updated when a task
 * is read: expire sets status 3 once fewer days were completed before today than days have passed
 * since the start. Every third reward video in a day adds one day, and reaching need_day pays box
 * times multiple. A sign-in continues the streak only when the last one was yesterday, and each ad
 * order number is accepted once. A paid order gives the buyer's inviter its price times the rate,
 * rounded down to cents.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rewards: tasks (taking one costs its boxes; each day three reward videos complete a
 * day; after need_day days the cost times the multiple is paid; a missed day expires the task),
 * daily sign-in (a 7-day reward cycle, doubled when signed after a reward video, i.e. with an ad
 * order number), invites (entering an inviter's code gives the inviter frozen boxes; invitees'
 * paid orders give the inviter a blind-fruit rebate) and their lists, pages /page/invite and
 * /page/share. Seed: "tasks", "sign_ins", settings.sign_rewards / invite_reward /
 * invite_rebate_rate; the accounts' superior_id are the seeded invites.
 */
final class RewardRoutes {

    /** Daily reward videos that complete a task day. */
    static final int ADS_PER_DAY = 3;

    static final class Task {
        int id;
        int type;
        String title;
        String introduction;
        String box;
        int need_day;
        String multiple;
    }

    /** A task a user took. */
    static final class Taken {
        int id;
        int userId;
        Task task;
        int status = 1;
        int day;
        int todayAds;
        LocalDate adsDay;
        LocalDate start;
        long created;
    }

    /** An invite (who invited whom) or a rebate from an invitee's order. */
    static final class Invite {
        int id;
        int inviter;
        int invitee;
        String orderId;
        BigDecimal amount;
        BigDecimal before;
        BigDecimal after;
        String memo;
        long time;
    }

    /** Sign-ins and invites, shared with the invite-code setting. */
    static final class State {
        final List<Taken> taken = new ArrayList<>();
        final Map<Integer, List<Object[]>> signs = new java.util.HashMap<>();
        final Set<String> usedAdOrders = new HashSet<>();
        final List<Invite> invites = new ArrayList<>();
        final List<Invite> rebates = new ArrayList<>();
    }

    private RewardRoutes() {
    }

    static State state(Store s) {
        return s.shared(State.class, st -> {
            State state = new State();
            // Past sign-ins: "sign_ins": [{"user_id": 1, "days_ago": [3, 2, 1]}], oldest first.
            for (JsonElement e : st.seedArray("sign_ins")) {
                JsonObject o = e.getAsJsonObject();
                List<Object[]> signs = state.signs.computeIfAbsent(o.get("user_id").getAsInt(), k -> new ArrayList<>());
                int days = 0;
                long lastAgo = -1;
                for (JsonElement ago : o.getAsJsonArray("days_ago")) {
                    long d = ago.getAsLong();
                    days = lastAgo == d + 1 ? days + 1 : 1;
                    lastAgo = d;
                    com.google.gson.JsonArray rewards = st.seedObject("settings").getAsJsonArray("sign_rewards");
                    signs.add(new Object[] {System.currentTimeMillis() - d * 86400_000L, days, "1",
                            rewards.get((days - 1) % rewards.size()).getAsString()});
                }
            }
            for (Account a : st.users) {
                if (a.superior_id > 0) {
                    Invite i = new Invite();
                    i.id = st.nextId("invite", 0);
                    i.inviter = a.superior_id;
                    i.invitee = a.id;
                    i.amount = Bean.dec(setting(st, "invite_reward", "5"));
                    i.time = System.currentTimeMillis() - 86400_000L * (10 - Math.min(9, a.id));
                    state.invites.add(i);
                }
            }
            return state;
        });
    }

    static void register(Router r, Store s) {
        State st = state(s);
        Ledger ledger = Ledger.of(s);
        List<Task> tasks = s.section("tasks", new TypeToken<List<Task>>() { }.getType());

        // ---- tasks ----
        r.user("task/task_list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Task t : Bean.page(tasks, req, 10)) {
                Taken k = active(st, req.user().id, t.id);
                Map<String, Object> m = Bean.of("id", String.valueOf(t.id), "type", t.type, "title", t.title,
                        "introduction", t.introduction, "box", t.box, "need_day", t.need_day,
                        "multiple", t.multiple, "day", k == null ? 0 : k.day,
                        "video_num", k == null ? 0 : todayAds(k), "is_accepted", k != null);
                if (k != null) {
                    m.put("order_id", String.valueOf(k.id));
                }
                out.add(m);
            }
            return Bean.of("task_list", out);
        });

        r.user("task/meet_task", req -> {
            Account a = req.user();
            Task t = null;
            for (Task each : tasks) {
                if (String.valueOf(each.id).equals(req.text("task_id"))) {
                    t = each;
                }
            }
            if (t == null) {
                throw ApiException.fail("任务不存在");
            }
            if (active(st, a.id, t.id) != null) {
                throw ApiException.fail("您已参与该任务");
            }
            ledger.take(a, Ledger.BOX, Bean.dec(t.box), "参与任务");
            Taken k = new Taken();
            k.id = s.nextId("task", 0);
            k.userId = a.id;
            k.task = t;
            k.start = LocalDate.now();
            k.created = System.currentTimeMillis();
            st.taken.add(k);
            return Reply.of("参与成功", Bean.of("order_id", String.valueOf(k.id)));
        });

        r.user("task/my_task_list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<Taken> mine = new ArrayList<>();
            for (int i = st.taken.size() - 1; i >= 0; i--) {
                if (st.taken.get(i).userId == req.user().id) {
                    mine.add(expire(st.taken.get(i)));
                }
            }
            for (Taken k : Bean.page(mine, req, 10)) {
                Task t = k.task;
                out.add(Bean.of("id", String.valueOf(k.id), "task_id", String.valueOf(t.id), "title", t.title,
                        "type", t.type, "status", k.status, "pay_box", t.box, "need_day", t.need_day,
                        "day", k.day, "introduction", t.introduction, "create_time", Bean.time(k.created),
                        "multiple", t.multiple, "video_num", todayAds(k)));
            }
            return Bean.of("my_task_list", out);
        });

        // One reward video watched for a taken task (task_id is the taken task's id).
        r.user("task/to_task", req -> {
            Account a = req.user();
            Taken k = null;
            for (Taken each : st.taken) {
                if (each.userId == a.id && String.valueOf(each.id).equals(req.text("task_id"))) {
                    k = expire(each);
                }
            }
            if (k == null) {
                throw ApiException.fail("任务不存在");
            }
            if (k.status != 1) {
                throw ApiException.fail(k.status == 2 ? "任务已完成" : "任务已过期");
            }
            if (todayAds(k) >= ADS_PER_DAY) {
                throw ApiException.fail("今天的任务已完成，明天再来吧");
            }
            useAdOrder(st, req.need("order_sn", "广告未完成"));
            k.todayAds = todayAds(k) + 1;
            k.adsDay = LocalDate.now();
            if (k.todayAds == ADS_PER_DAY) {
                k.day++;
                if (k.day >= k.task.need_day) {
                    k.status = 2;
                    BigDecimal reward = Bean.dec(k.task.box).multiply(Bean.dec(k.task.multiple));
                    ledger.change(a, Ledger.BOX, reward, "任务奖励");
                }
            }
            return Bean.of("video_num", k.todayAds, "day", k.todayAds >= ADS_PER_DAY ? 1 : 0, "status", k.status);
        });

        // ---- sign-in ----
        List<String> rewards = new ArrayList<>();
        for (JsonElement e : s.seedObject("settings").getAsJsonArray("sign_rewards")) {
            rewards.add(e.getAsString());
        }
        r.user("sign/sign_list", req -> {
            List<Object[]> signs = st.signs.getOrDefault(req.user().id, new ArrayList<>());
            String month = Bean.date(System.currentTimeMillis()).substring(0, 7);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = signs.size() - 1; i >= 0; i--) {
                Object[] sign = signs.get(i);
                String time = Bean.time((Long) sign[0]);
                if (out.isEmpty() || time.startsWith(month)) {
                    out.add(Bean.of("opt", sign[2], "create_time", time, "days", sign[1],
                            "box", sign[3], "date", time.substring(0, 10)));
                }
            }
            return Bean.of("sign_arr", out, "seven_day_reward", rewards);
        });

        r.user("sign/to_sign", req -> {
            Account a = req.user();
            List<Object[]> signs = st.signs.computeIfAbsent(a.id, k -> new ArrayList<>());
            LocalDate today = LocalDate.now();
            Object[] last = signs.isEmpty() ? null : signs.get(signs.size() - 1);
            LocalDate lastDay = last == null ? null
                    : java.time.Instant.ofEpochMilli((Long) last[0]).atZone(ZoneId.systemDefault()).toLocalDate();
            if (today.equals(lastDay)) {
                throw ApiException.fail("今日已签到");
            }
            boolean doubled = !req.text("order_sn").isEmpty();
            if (doubled) {
                useAdOrder(st, req.text("order_sn"));
            }
            int days = lastDay != null && lastDay.plusDays(1).equals(today) ? (Integer) last[1] + 1 : 1;
            BigDecimal reward = Bean.dec(rewards.get((days - 1) % rewards.size()))
                    .multiply(BigDecimal.valueOf(doubled ? 2 : 1));
            ledger.change(a, Ledger.BOX, reward, "签到奖励");
            signs.add(new Object[] {System.currentTimeMillis(), days, doubled ? "2" : "1", Bean.points(reward)});
            return Reply.msg("签到成功，获得" + Bean.points(reward) + "盒子积分");
        });

        // ---- invites ----
        r.user("index/invite", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Invite i : invitesOf(st, req.user().id)) {
                Account u = s.userById(i.invitee);
                if (u != null) {
                    out.add(Bean.of("id", String.valueOf(u.id), "nickname", u.nickname, "username", u.username,
                            "memo", "邀请好友奖励", "avatar", Bean.url(req, u.avatar),
                            "freeze_box", Bean.points(i.amount), "create_time", Bean.time(i.time)));
                }
            }
            return Bean.page(out, req, 20);
        });

        r.user("user_center/extension_list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Invite i : invitesOf(st, req.user().id)) {
                Account u = s.userById(i.invitee);
                if (u != null) {
                    out.add(Bean.of("nickname", u.nickname, "avatar", Bean.url(req, u.avatar)));
                }
            }
            return Bean.page(out, req, 20);
        });

        r.user("user_center/get_share_url", req -> req.baseUrl + "/page/invite?user_id=" + req.user().id);

        // type 1: the rebate home (amount, people, latest rebates) or, with page, the rebates;
        // type 2: the invited users, each with their latest rebate.
        r.user("user_center/inviteRewards", req -> {
            Account me = req.user();
            List<Map<String, Object>> rebates = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (int i = st.rebates.size() - 1; i >= 0; i--) {
                Invite b = st.rebates.get(i);
                if (b.inviter == me.id) {
                    rebates.add(rebateBean(s, req, b));
                    total = total.add(b.amount);
                }
            }
            if ("2".equals(req.text("type"))) {
                List<Map<String, Object>> users = new ArrayList<>();
                for (Invite i : invitesOf(st, me.id)) {
                    Map<String, Object> m = null;
                    for (Map<String, Object> b : rebates) {
                        if (m == null && b.get("user_id").equals(String.valueOf(i.invitee))) {
                            m = new java.util.LinkedHashMap<>(b);
                        }
                    }
                    Account u = s.userById(i.invitee);
                    if (u == null) {
                        continue;
                    }
                    if (m == null) {
                        m = Bean.of("id", String.valueOf(i.id), "user_id", String.valueOf(u.id), "money", "0.00",
                                "memo", "暂无返利");
                    }
                    m.put("nickname", u.nickname);
                    m.put("avatar", Bean.url(req, u.avatar));
                    m.put("createtime", i.time / 1000);
                    users.add(m);
                }
                return Bean.of("list", Bean.page(users, req, 20));
            }
            if (req.has("page")) {
                return Bean.of("list", Bean.page(rebates, req, 20));
            }
            return Bean.of("amount", Bean.money(total), "people", String.valueOf(invitesOf(st, me.id).size()),
                    "list", rebates.subList(0, Math.min(5, rebates.size())));
        });

        // Rebates: an invitee's order paid with money gives the inviter blind fruit.
        BigDecimal rate = Bean.dec(setting(s, "invite_rebate_rate", "0.1"));
        Orders.of(s).onAnyPaid(o -> {
            Account buyer = s.userById(o.userId);
            Account inviter = buyer == null ? null : s.userById(buyer.superior_id);
            if (inviter == null || "recharge".equals(o.kind) || o.price.signum() <= 0 || o.payType < 1 || o.payType > 3) {
                return;
            }
            BigDecimal amount = o.price.multiply(rate).setScale(2, RoundingMode.DOWN);
            if (amount.signum() <= 0) {
                return;
            }
            Ledger.Entry e = ledger.change(inviter, Ledger.BLIND_FRUIT, amount, "好友消费返利");
            Invite b = new Invite();
            b.id = s.nextId("rebate", 0);
            b.inviter = inviter.id;
            b.invitee = buyer.id;
            b.orderId = o.sn;
            b.amount = amount;
            b.before = e.before;
            b.after = e.after;
            b.memo = "好友" + buyer.nickname + "消费返利";
            b.time = e.time;
            st.rebates.add(b);
        });

        r.page("invite", req -> {
            Account inviter = s.userById(req.intField("user_id", -1));
            String body = inviter == null ? "<p>邀请链接无效</p>"
                    : "<p>" + esc(inviter.nickname) + " 邀请你加入盲果盒子</p><p>邀请码：<b>"
                    + esc(inviter.invite_code) + "</b></p><p>下载 App 注册后，在“设置-填写邀请码”中输入邀请码即可。</p>";
            return html("邀请好友", body);
        });
        r.page("share", req -> html("盲果盒子", "<p>开盲盒、逛商城、交朋友，尽在盲果盒子。</p>"
                + "<p><a href=\"" + req.baseUrl + "/page/download\">下载 App</a></p>"));
    }

    /**
     * Sets the user's inviter from an invite code and rewards the inviter with frozen boxes.
     * Used by user_center/inviteCode.
     */
    static void bindInviter(Store s, Account me, String code) {
        if (me.superior_id > 0) {
            throw ApiException.fail("您已填写过邀请码");
        }
        Account inviter = null;
        for (Account a : s.users) {
            if (!a.deleted && code.equalsIgnoreCase(a.invite_code)) {
                inviter = a;
            }
        }
        if (inviter == null) {
            throw ApiException.fail("邀请码不存在");
        }
        for (Account up = inviter; up != null; up = up.superior_id > 0 ? s.userById(up.superior_id) : null) {
            if (up.id == me.id) {
                throw ApiException.fail("不能填写自己或下级的邀请码");
            }
        }
        me.superior_id = inviter.id;
        Invite i = new Invite();
        i.id = s.nextId("invite", 0);
        i.inviter = inviter.id;
        i.invitee = me.id;
        i.amount = Bean.dec(setting(s, "invite_reward", "5"));
        i.time = System.currentTimeMillis();
        state(s).invites.add(i);
        Ledger.of(s).change(inviter, Ledger.FREEZE_BOX, i.amount, "邀请好友奖励");
    }

    private static List<Invite> invitesOf(State st, int inviter) {
        List<Invite> out = new ArrayList<>();
        for (int i = st.invites.size() - 1; i >= 0; i--) {
            if (st.invites.get(i).inviter == inviter) {
                out.add(st.invites.get(i));
            }
        }
        return out;
    }

    /** A rebate as the app's BlindFruitInviteRewardBean. */
    private static Map<String, Object> rebateBean(Store s, Request req, Invite b) {
        Account u = s.userById(b.invitee);
        return Bean.of("id", String.valueOf(b.id), "user_id", String.valueOf(b.invitee), "order_id", b.orderId,
                "memo", b.memo, "money", Bean.money(b.amount), "createtime", b.time / 1000,
                "before", Bean.money(b.before), "after", Bean.money(b.after),
                "nickname", u == null ? "已注销用户" : u.nickname, "avatar", u == null ? "" : Bean.url(req, u.avatar));
    }

    private static Taken active(State st, int userId, int taskId) {
        for (Taken k : st.taken) {
            if (k.userId == userId && k.task.id == taskId && expire(k).status == 1) {
                return k;
            }
        }
        return null;
    }

    private static int todayAds(Taken k) {
        return LocalDate.now().equals(k.adsDay) ? k.todayAds : 0;
    }

    /** A running task expires when a day before today went without its three videos. */
    private static Taken expire(Taken k) {
        if (k.status == 1) {
            long daysBefore = ChronoUnit.DAYS.between(k.start, LocalDate.now());
            int doneBefore = k.day - (todayAds(k) >= ADS_PER_DAY ? 1 : 0);
            if (doneBefore < daysBefore) {
                k.status = 3;
            }
        }
        return k;
    }

    /** An ad order number (the reward video's) may be used once. */
    private static void useAdOrder(State st, String orderSn) {
        if (!st.usedAdOrders.add(orderSn)) {
            throw ApiException.fail("该广告奖励已领取");
        }
    }

    private static String setting(Store s, String key, String def) {
        JsonObject settings = s.seedObject("settings");
        return settings.has(key) ? settings.get(key).getAsString() : def;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head>\n<body>\n<h3>" + esc(title) + "</h3>\n" + body
                + "\n</body></html>\n";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
