package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Orders, addresses, wallet and VIP: the goods order list by status, details with
 * logistics, confirming receipt, refunds (pay/drawback, order/return_money), changing an order's
 * receiver; the address book; the balance (余额) with its records, recharge orders (WeChat/Alipay
 * stay unpaid here), withdrawals (taken from the balance at once, approved by the stand-in
 * reviewer after settings.review_seconds) and VIP plans bought by balance. pay/notify stands in
 * for the payment platform's callback that completes a WeChat/Alipay order; the app never calls it.
 * Seed: "addresses", "areas", "orders" (history), settings.vip_plans / withdraw_*.
 */
final class OrderRoutes {

    /** One withdrawal request. */
    static final class Withdrawal {
        int userId;
        BigDecimal money;
        String account;
        String name;
        String scale;
        long time;
    }

    private OrderRoutes() {
    }

    static void register(Router r, Store s) {
        Orders orders = Orders.of(s);
        Ledger ledger = Ledger.of(s);
        Addresses addresses = Addresses.of(s);
        JsonObject settings = s.seedObject("settings");
        seedOrders(s, orders);

        // Goods orders that were paid; order_status 0 or none = all, else 2 待发货 .. 5 已退款.
        r.user("order/order_list", req -> {
            int status = req.intField("order_status", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            List<Orders.Order> found = new ArrayList<>();
            for (Orders.Order o : orders.of(req.user().id)) {
                if (Orders.GOODS.equals(o.kind) && o.status >= Orders.TO_SHIP && o.status <= Orders.REFUNDED
                        && (status == 0 || o.status == status)) {
                    found.add(o);
                }
            }
            for (Orders.Order o : Bean.page(found, req, 10)) {
                out.add(orders.cartVal(o, req));
            }
            return out;
        });

        r.user("order/order_detail", req ->
                orders.cartVal(orders.find(req.user(), req.need("order_id", "缺少订单编号")), req));

        r.user("order/confirm_receipt", req -> {
            Orders.Order o = orders.find(req.user(), req.need("order_id", "缺少订单编号"));
            if (o.status != Orders.SHIPPED) {
                throw ApiException.fail(o.status == Orders.DONE ? "订单已完成" : "订单尚未发货");
            }
            o.status = Orders.DONE;
            o.doneAt = System.currentTimeMillis();
            return Reply.msg("已确认收货");
        });

        // Refunds of unshipped orders; box prizes go back as box value (see Orders.refund).
        Router.Handler refund = req -> {
            String id = req.has("id") ? req.text("id") : req.text("order_id");
            if (id.isEmpty()) {
                throw ApiException.fail("缺少订单编号");
            }
            orders.refund(orders.find(req.user(), id), req.user());
            return Reply.msg("退款成功");
        };
        r.user("pay/drawback", refund);
        r.user("order/return_money", refund);

        r.user("order/upOrderAddress", req -> {
            Orders.Order o = orders.find(req.user(), req.need("order_id", "缺少订单编号"));
            if (o.status != Orders.TO_SHIP) {
                throw ApiException.fail("订单已发货，不能修改收货信息");
            }
            String name = req.need("name", "请填写收货人姓名");
            if (!Bean.isMobile(req.text("phone"))) {
                throw ApiException.fail("请填写正确的收货人手机号");
            }
            o.receiverName = name;
            o.receiverTel = req.text("phone");
            if (!req.text("address").isEmpty()) {
                o.receiverAddress = req.text("address");
            }
            return Reply.msg("收货信息已修改");
        });

        // ---- addresses ----
        r.user("address/address_list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Addresses.Address a : addresses.of(req.user().id)) {
                out.add(Addresses.bean(a));
            }
            return Bean.of("list", out);
        });

        r.user("address/get_default_address", req -> {
            Addresses.Address a = addresses.defaultOf(req.user().id);
            return java.util.Collections.singletonMap("address_info", a == null ? null : Addresses.bean(a));
        });

        // Adds (no id) or edits an address; status 2 makes it the default.
        r.user("address/add_edit_address", req -> {
            Account user = req.user();
            String name = req.need("name", "请填写收货人姓名");
            String tel = req.has("tel") ? req.text("tel") : req.text("mobile");
            if (!Bean.isMobile(tel)) {
                throw ApiException.fail("请填写正确的手机号");
            }
            String province = req.need("province", "请选择所在地区");
            String address = req.need("address", "请填写详细地址");
            boolean editing = !req.text("id").isEmpty();
            Addresses.Address a = editing ? addresses.find(user.id, req.text("id")) : addresses.add(user.id);
            a.name = name;
            a.tel = tel;
            a.province = province;
            a.city = req.text("city");
            a.area = req.text("area");
            a.address = address;
            if (req.intField("status", 1) == 2 || addresses.of(user.id).size() == 1) {
                addresses.makeDefault(a);
            }
            return Reply.msg(editing ? "修改成功" : "添加成功");
        });

        r.user("address/del_address", req -> {
            Addresses.Address a = addresses.find(req.user().id, req.text("id"));
            addresses.all.remove(a);
            Addresses.Address next = addresses.defaultOf(req.user().id);
            if (a.status == 2 && next != null) {
                addresses.makeDefault(next);
            }
            return Reply.msg("删除成功");
        });

        r.user("address/update_default_address", req -> {
            addresses.makeDefault(addresses.find(req.user().id, req.text("id")));
            return Reply.msg("设置成功");
        });

        r.open("address/get_area_list", req -> s.section("areas",
                new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() { }.getType()));

        // ---- wallet ----
        r.user("user_center/wallet", req -> {
            Account a = req.user();
            long now = System.currentTimeMillis();
            long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault())
                    .toInstant().toEpochMilli();
            Map<String, Object> info = Bean.of("id", String.valueOf(a.id), "money", Bean.money(a.money),
                    "giftCount", Bean.points(ledger.sum(a.id, Ledger.BOX, PeopleRoutes.GIFT_MEMO, 0)),
                    "giftTodayCount", Bean.points(ledger.sum(a.id, Ledger.BOX, PeopleRoutes.GIFT_MEMO, today)),
                    "giftWeekCount", Bean.points(ledger.sum(a.id, Ledger.BOX, PeopleRoutes.GIFT_MEMO,
                            now - 7 * 86400_000L)),
                    "jointime_text", a.created == 0 ? "" : Bean.time(a.created));
            return Bean.of("userInfo", info, "list", ledger.page(req, Ledger.MONEY));
        });

        r.user("user_log/get_money_log", req -> ledger.page(req, Ledger.MONEY));

        r.user("user_center/add_money_order", req -> {
            BigDecimal price = Bean.dec(req.need("price", "请输入充值金额"), "请输入正确的充值金额");
            if (price.signum() <= 0 || price.scale() > 2 || price.compareTo(new BigDecimal("50000")) > 0) {
                throw ApiException.fail("请输入正确的充值金额");
            }
            Account a = req.user();
            Orders.Order o = orders.create(a, "recharge", 0, "余额充值");
            o.price = price;
            o.onPaid = paid -> ledger.change(a, Ledger.MONEY, price, "余额充值");
            return Bean.of("order_sn", o.sn, "order_id", String.valueOf(o.id));
        });

        r.user("pay/money_pay", req -> {
            Orders.Order o = orders.find(req.user(), req.need("order_sn", "缺少订单号"));
            String payType = req.need("pay_type", "请选择支付方式");
            if (!"recharge".equals(o.kind) || !("1".equals(payType) || "2".equals(payType))) {
                throw ApiException.fail("请选择微信或支付宝充值");
            }
            Object result = orders.pay(o, req.user(), payType);
            return Bean.of("result", result, "order_sn", o.sn, "order_id", String.valueOf(o.id));
        });

        r.open("user_center/get_withdrawal_commission_scale", req -> setting(settings, "withdraw_commission", "5"));

        List<Withdrawal> withdrawals = new ArrayList<>();
        r.user("user_center/add_withdrawal", req -> {
            Account a = req.user();
            String account = req.need("zfb_account", "请填写支付宝账号");
            String name = req.need("name", "请填写真实姓名");
            BigDecimal money = Bean.dec(req.need("money", "请输入提现金额"), "请输入正确的提现金额");
            BigDecimal min = Bean.dec(setting(settings, "withdraw_min", "10"));
            if (money.signum() <= 0 || money.scale() > 2) {
                throw ApiException.fail("请输入正确的提现金额");
            }
            if (money.compareTo(min) < 0) {
                throw ApiException.fail("最低提现金额为" + Bean.points(min) + "元");
            }
            ledger.take(a, Ledger.MONEY, money, "提现");
            Withdrawal w = new Withdrawal();
            w.userId = a.id;
            w.money = money;
            w.account = account;
            w.name = name;
            w.scale = setting(settings, "withdraw_commission", "5");
            w.time = System.currentTimeMillis();
            withdrawals.add(0, w);
            return Reply.msg("提现申请已提交");
        });

        long reviewMillis = 1000L * Long.parseLong(setting(settings, "review_seconds", "600"));
        r.user("user_center/withdrawal_list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Withdrawal w : withdrawals) {
                if (w.userId == req.user().id) {
                    boolean passed = System.currentTimeMillis() - w.time >= reviewMillis;
                    out.add(Bean.of("money", Bean.money(w.money), "commission_scale", w.scale,
                            "create_time", Bean.time(w.time), "status", passed ? 2 : 1, "reason", ""));
                }
            }
            return Bean.page(out, req, 10);
        });

        // ---- VIP ----
        List<String> plans = Arrays.asList("月度", "季度", "年度");
        r.user("user_center/user_vip_info", req -> {
            Account a = req.user();
            long left = Math.max(0, a.vip_until - System.currentTimeMillis());
            return Bean.of("user_expires_day", String.valueOf((left + 86400_000L - 1) / 86400_000L),
                    "user_money", Bean.of(plans.get(0), vipPrice(settings, 0), plans.get(1), vipPrice(settings, 1),
                            plans.get(2), vipPrice(settings, 2)));
        });

        r.user("user_center/add_user_order", req -> {
            Account a = req.user();
            int plan = plans.indexOf(req.need("user_type", "请选择会员套餐"));
            if (plan < 0) {
                throw ApiException.fail("会员套餐不存在");
            }
            int days = new int[] {30, 90, 365}[plan];
            Orders.Order o = orders.create(a, "vip", 0, "开通" + plans.get(plan) + "会员");
            o.price = Bean.dec(vipPrice(settings, plan));
            o.onPaid = paid -> a.vip_until = Math.max(a.vip_until, System.currentTimeMillis())
                    + days * 86400_000L;
            return Bean.of("order_sn", o.sn, "order_id", String.valueOf(o.id));
        });

        r.user("pay/user_pay", req -> {
            Orders.Order o = orders.find(req.user(), req.need("order_sn", "缺少订单号"));
            if (!"vip".equals(o.kind)) {
                throw ApiException.fail("订单不存在");
            }
            Object result = orders.pay(o, req.user(), req.need("pay_type", "请选择支付方式"));
            return Bean.of("result", result, "order_sn", o.sn, "order_id", String.valueOf(o.id));
        });

        s.addUserExtra((a, m) -> m.put("user_expires_time", a.isVip() ? Bean.time(a.vip_until) : ""));

        // The payment platform's notify for a WeChat/Alipay order that the app started paying.
        r.open("pay/notify", req -> {
            Orders.Order o = orders.bySn(req.need("order_sn", "缺少订单号"));
            if (o == null || o.status != Orders.UNPAID || (o.payType != 1 && o.payType != 2)) {
                throw ApiException.fail("订单不存在或不在支付中");
            }
            orders.markPaid(o);
            return Reply.msg("success");
        });
    }

    private static String setting(JsonObject settings, String key, String def) {
        return settings.has(key) ? settings.get(key).getAsString() : def;
    }

    private static String vipPrice(JsonObject settings, int plan) {
        JsonElement prices = settings.get("vip_prices");
        String[] defs = {"30.00", "78.00", "268.00"};
        return prices == null ? defs[plan] : prices.getAsJsonArray().get(plan).getAsString();
    }

    /** Past orders from the seed ("orders"), so the order screens have history. */
    private static void seedOrders(Store s, Orders orders) {
        long now = System.currentTimeMillis();
        for (JsonElement e : s.seedArray("orders")) {
            JsonObject j = e.getAsJsonObject();
            Account a = s.userById(j.get("user_id").getAsInt());
            if (a == null) {
                continue;
            }
            Orders.Order o = orders.create(a, Orders.GOODS, j.get("mall").getAsInt(), j.get("title").getAsString());
            o.payType = j.get("pay_type").getAsInt();
            o.price = Bean.dec(str(j, "price"));
            o.box = Bean.dec(str(j, "box"));
            o.blindFruit = Bean.dec(str(j, "blind_fruit"));
            o.created = now - 86400_000L * j.get("days_ago").getAsLong();
            o.paidAt = j.get("status").getAsInt() == Orders.TO_SHIP ? now : o.created;
            o.status = j.get("status").getAsInt();
            if (o.status >= Orders.SHIPPED) {
                o.shippedAt = o.created + 3600_000L;
            }
            if (o.status == Orders.DONE) {
                o.doneAt = o.created + 3 * 86400_000L;
            }
            JsonObject to = j.getAsJsonObject("receiver");
            o.receiverName = to.get("name").getAsString();
            o.receiverTel = to.get("tel").getAsString();
            o.receiverAddress = to.get("address").getAsString();
            o.receiverCity = to.get("city").getAsString();
            for (JsonElement g : j.getAsJsonArray("goods")) {
                JsonObject gj = g.getAsJsonObject();
                Orders.Line l = new Orders.Line();
                l.goodsId = str(gj, "id");
                l.name = str(gj, "name");
                l.thumbnail = str(gj, "thumbnail");
                l.spec = str(gj, "spec");
                l.price = Bean.dec(str(gj, "price"));
                l.num = gj.has("num") ? gj.get("num").getAsInt() : 1;
                o.lines.add(l);
            }
        }
    }

    private static String str(JsonObject j, String key) {
        return j.has(key) ? j.get(key).getAsString() : "";
    }
}
