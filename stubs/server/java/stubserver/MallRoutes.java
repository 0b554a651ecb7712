package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The malls, one set of paths per mall prefix: ordinary_mall (商城, money), Commodity
 * (盲果商城, money or blind fruit), blind_fruit (盲果积分兑换, blind fruit) and happy_shopping
 * (开心抢兑, boxes): categories, goods lists and search, details with specs, and order_pay, which
 * checks stock and takes the balance, boxes or blind fruit (WeChat/Alipay stay unpaid). Also
 * search history, collecting goods, banners, merchant and city-partner applications (approved by
 * the stand-in reviewer after settings.review_seconds), the blind-fruit records and the
 * blind-fruit valuation page /page/blind_fruit_stock (its figures as a plain table).
 */
final class MallRoutes {

    private MallRoutes() {
    }

    static void register(Router r, Store s) {
        Malls malls = Malls.of(s);
        Orders orders = Orders.of(s);
        for (Malls.Mall m : malls.byKey.values()) {
            registerMall(r, s, malls, orders, m);
        }

        // Search history per user and search type (CommonService.SEARCH_KEY), newest first.
        Map<String, List<String>> history = new HashMap<>();
        r.user("index/searchKey", req -> {
            String key = req.need("keywords", "请输入搜索内容");
            List<String> list = history.computeIfAbsent(req.user().id + "/" + req.text("type"),
                    k -> new ArrayList<>());
            list.remove(key);
            list.add(0, key);
            while (list.size() > 10) {
                list.remove(list.size() - 1);
            }
            return Reply.msg("已记录");
        });
        r.user("index/searchDel", req -> {
            history.remove(req.user().id + "/" + req.text("type"));
            return Reply.msg("已清空");
        });
        r.user("index/searchList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            int type = req.intField("type", 0);
            for (String key : history.getOrDefault(req.user().id + "/" + req.text("type"),
                    new ArrayList<>())) {
                out.add(Bean.of("keywords", key, "type", type));
            }
            return out;
        });

        // Collecting goods: type is the mall's code (2 开心抢兑, 3 盲果商城, 4 商城, 5 盲果兑换).
        r.user("index/collect", req -> {
            Account a = req.user();
            Malls.Mall m = malls.byType(req.intField("type", -1));
            if (m == null) {
                throw ApiException.fail("收藏类型错误");
            }
            Malls.Goods g = malls.goods(m, req.need("goods_id", "缺少商品编号"));
            boolean on = malls.collected(a.id, m.type, g.id);
            if (req.intField("mold", 1) == 2) {
                malls.collects.removeIf(c -> c.userId == a.id && c.type == m.type && c.goodsId == g.id);
                return Reply.msg("已取消收藏");
            }
            if (!on) {
                Malls.Collect c = new Malls.Collect();
                c.id = s.nextId("collect", 0);
                c.userId = a.id;
                c.type = m.type;
                c.goodsId = g.id;
                c.time = System.currentTimeMillis();
                malls.collects.add(c);
            }
            return Reply.msg("收藏成功");
        });

        // Banners (BannerBean), optionally of one type.
        r.open("common/get_banner", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : s.seedArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (!req.text("type").isEmpty() && !req.text("type").equals(b.get("type").getAsString())) {
                    continue;
                }
                out.add(Bean.of("id", b.get("id").getAsString(), "url", Bean.url(req, b.get("image").getAsString()),
                        "other_id", b.get("other_id").getAsString(), "type", b.get("type").getAsInt(),
                        "is_jump", b.get("is_jump").getAsBoolean()));
            }
            return out;
        });

        registerApplications(r, s);

        Ledger ledger = Ledger.of(s);
        r.user("user_log/get_blind_fruit_log", req -> ledger.page(req, Ledger.BLIND_FRUIT));
        r.user("user_log/get_freeze_blind_fruit_log", req -> ledger.page(req, Ledger.FREEZE_BLIND_FRUIT));
        r.page("blind_fruit_stock", req -> Kline.page(s));
    }

    private static void registerMall(Router r, Store s, Malls malls, Orders orders, Malls.Mall m) {
        String p = m.key + "/";

        // First-level categories; is_suggest=1 gives the suggested ones of any level instead.
        r.open(p + "category_one", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Malls.Category c : m.categories) {
                if ("1".equals(req.text("is_suggest"))) {
                    for (Malls.Category each : withChildren(c)) {
                        if (each.is_suggest == 1) {
                            out.add(categoryBean(req, each));
                        }
                    }
                } else {
                    out.add(categoryBean(req, c));
                }
            }
            return Bean.of("list", out);
        });

        r.open(p + "category_two", req -> {
            Malls.Category top = malls.topOf(m, req.intField("cid_one", -1));
            List<Map<String, Object>> out = new ArrayList<>();
            if (top != null && top.children != null) {
                for (Malls.Category c : top.children) {
                    out.add(categoryBean(req, c));
                }
            }
            return Bean.of("list", out);
        });

        // type 2: one first-level category (cid_one, else the first) with its second-level
        // categories and their goods; otherwise the goods matching cid_one (either level),
        // cid_two, keywords and recommend_status.
        r.open(p + "goods_list_new", req -> {
            if ("2".equals(req.text("type"))) {
                Malls.Category top = req.text("cid_one").isEmpty() && !m.categories.isEmpty()
                        ? m.categories.get(0) : malls.topOf(m, req.intField("cid_one", -1));
                List<Object> out = new ArrayList<>();
                if (top != null) {
                    List<Map<String, Object>> seconds = new ArrayList<>();
                    for (Malls.Category c : top.children == null ? new ArrayList<Malls.Category>() : top.children) {
                        Map<String, Object> cb = categoryBean(req, c);
                        List<Map<String, Object>> goods = new ArrayList<>();
                        for (Malls.Goods g : m.goods) {
                            if (g.cid_two == c.id) {
                                goods.add(malls.listBean(req, m, g));
                            }
                        }
                        cb.put("goods_list", goods);
                        seconds.add(cb);
                    }
                    Map<String, Object> tb = categoryBean(req, top);
                    tb.put("category_two", seconds);
                    out.add(tb);
                }
                return Bean.of("list", out);
            }
            return Bean.of("list", goodsPage(req, malls, m));
        });

        r.open(p + "goods_detail", req -> {
            Malls.Goods g = malls.goods(m, req.need("good_id", "缺少商品编号"));
            Map<String, Object> detail = malls.detailBean(req, m, g);
            Map<String, Object> out = new LinkedHashMap<>(detail);
            out.put("goods_detail", detail);
            return out;
        });

        r.user(p + "order_pay", req -> {
            Account a = req.user();
            Malls.Goods g = malls.goods(m, req.need("good_id", "缺少商品编号"));
            Malls.Spec sp = Malls.spec(g, req.text("spec"));
            int num = req.intField("num", 1);
            if (num < 1) {
                throw ApiException.fail("请选择商品数量");
            }
            long now = System.currentTimeMillis();
            if (now < g.start || now > g.end) {
                throw ApiException.fail("该商品不在销售时间内");
            }
            if (sp.stock < num) {
                throw ApiException.fail("库存不足");
            }
            Addresses.Address addr = Addresses.of(s).find(a.id, req.text("address_id"));
            String payType = m.type == Orders.MALL_EXCHANGE ? "4"
                    : req.text("pay_type").isEmpty() && m.type == Orders.MALL_BLIND_FRUIT_EXCHANGE ? "5"
                    : req.need("pay_type", "请选择支付方式");
            Orders.Order o = orders.create(a, Orders.GOODS, m.type, m.name + "-" + g.name);
            BigDecimal n = BigDecimal.valueOf(num);
            o.price = Bean.dec(sp.price).multiply(n);
            BigDecimal points = Bean.dec(sp.box_num).multiply(n);
            if (m.type == Orders.MALL_EXCHANGE) {
                o.box = points;
                o.price = BigDecimal.ZERO;
            } else if (m.type == Orders.MALL_BLIND_FRUIT || m.type == Orders.MALL_BLIND_FRUIT_EXCHANGE) {
                o.blindFruit = points;
            }
            orders.shipTo(o, addr);
            Orders.Line l = new Orders.Line();
            l.goodsId = String.valueOf(g.id);
            l.name = g.name;
            l.thumbnail = g.thumbnail;
            l.spec = sp.spec;
            l.price = Bean.dec(sp.price);
            l.num = num;
            l.source = m.key;
            o.lines.add(l);
            o.onPaid = paid -> sp.stock = Math.max(0, sp.stock - num);
            o.onRefund = refunded -> {
                sp.stock += num;
                malls.count(refunded, -1);
            };
            Object result = orders.payNew(o, a, payType);
            return Bean.of("result", result, "order_sn", o.sn, "order_id", String.valueOf(o.id));
        });

        if (m.key.equals("happy_shopping")) {
            // The old box-exchange screens (IService.goods_list): the same goods, GoodsPayBean.
            r.open(p + "goods_list", req -> Bean.of("list", goodsPage(req, malls, m)));
        }
    }

    private static List<Map<String, Object>> goodsPage(Request req, Malls malls, Malls.Mall m) {
        int cidOne = req.intField("cid_one", 0);
        int cidTwo = req.intField("cid_two", 0);
        int recommend = req.intField("recommend_status", 0);
        String keywords = req.text("keywords");
        List<Malls.Goods> found = new ArrayList<>();
        for (Malls.Goods g : m.goods) {
            if ((cidOne == 0 || g.cid_one == cidOne || g.cid_two == cidOne)
                    && (cidTwo == 0 || g.cid_two == cidTwo)
                    && (recommend == 0 || g.recommend_status == recommend)
                    && (keywords.isEmpty() || g.name.contains(keywords))) {
                found.add(g);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Malls.Goods g : Bean.page(found, req, 10)) {
            out.add(malls.listBean(req, m, g));
        }
        return out;
    }

    private static List<Malls.Category> withChildren(Malls.Category c) {
        List<Malls.Category> out = new ArrayList<>();
        out.add(c);
        if (c.children != null) {
            out.addAll(c.children);
        }
        return out;
    }

    private static Map<String, Object> categoryBean(Request req, Malls.Category c) {
        return Bean.of("id", String.valueOf(c.id), "name", c.name, "image", Bean.url(req, c.image));
    }

    /**
     * City-partner (bulletin/company) and merchant (bulletin/merchant) applications. Without the
     * form fields, bulletin/company answers the user's last application, or null data for none.
     * Status "1" 审核中 turns "2" 通过 once settings.review_seconds have passed.
     */
    private static void registerApplications(Router r, Store s) {
        Map<Integer, long[]> company = new HashMap<>();
        Map<Integer, long[]> merchant = new HashMap<>();
        long reviewMillis = 1000L * (s.seedObject("settings").has("review_seconds")
                ? s.seedObject("settings").get("review_seconds").getAsLong() : 600);

        r.user("bulletin/company", req -> {
            Account a = req.user();
            if (!req.has("name") && !req.has("phone")) {
                long[] app = company.get(a.id);
                return app == null ? null : status(app[0], reviewMillis);
            }
            if (!"1".equals(req.text("type")) && !"2".equals(req.text("type"))) {
                throw ApiException.fail("请选择申请类型");
            }
            req.need("city", "请选择意向城市");
            req.need("name", "请填写姓名");
            if (!Bean.isMobile(req.text("phone"))) {
                throw ApiException.fail("请填写正确的手机号");
            }
            req.need("make_time", "请选择预约时间");
            long[] app = company.get(a.id);
            if (app != null && "1".equals(status(app[0], reviewMillis).get("status"))) {
                throw ApiException.fail("您的申请正在审核中");
            }
            company.put(a.id, new long[] {System.currentTimeMillis()});
            return Reply.of("提交成功", status(System.currentTimeMillis(), reviewMillis));
        });

        r.user("bulletin/merchant", req -> {
            Account a = req.user();
            req.need("business", "请填写商家名称");
            req.need("show_img", "请上传商家封面图");
            req.need("product", "请填写主营产品");
            req.need("trade", "请选择经营类目");
            req.need("contacts", "请填写联系人");
            if (!Bean.isMobile(req.text("phone"))) {
                throw ApiException.fail("请填写正确的手机号");
            }
            req.need("make_time", "请选择预约时间");
            req.need("license", "请上传营业执照");
            long[] app = merchant.get(a.id);
            if (app != null && "1".equals(status(app[0], reviewMillis).get("status"))) {
                throw ApiException.fail("您的申请正在审核中");
            }
            merchant.put(a.id, new long[] {System.currentTimeMillis()});
            return Reply.of("提交成功", status(System.currentTimeMillis(), reviewMillis));
        });
    }

    private static Map<String, Object> status(long submitted, long reviewMillis) {
        boolean passed = System.currentTimeMillis() - submitted >= reviewMillis;
        return Bean.of("status", passed ? "2" : "1");
    }

    /**
     * The blind-fruit valuation (盲果积分估值) page, a plain table drawing nothing: the seed's
     * daily history plus today's figures, which move with today's blind fruit spent against blind
     * fruit handed out.
     */
    static final class Kline {

        private Kline() {
        }

        static String page(Store s) {
            List<double[]> days = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            long now = System.currentTimeMillis();
            JsonObject seed = s.seedObject("blind_fruit_kline");
            int i = 0;
            List<JsonElement> history = new ArrayList<>();
            if (seed.has("history")) {
                seed.getAsJsonArray("history").forEach(history::add);
            }
            for (JsonElement e : history) {
                double[] c = new double[4];
                for (int k = 0; k < 4; k++) {
                    c[k] = e.getAsJsonArray().get(k).getAsDouble();
                }
                days.add(c);
                labels.add(Bean.date(now - 86400_000L * (history.size() - i++)).substring(5));
            }
            double open = days.isEmpty() ? 1.0 : days.get(days.size() - 1)[3];
            BigDecimal[] flow = Ledger.of(s).todayFlow(Ledger.BLIND_FRUIT);
            double spent = flow[1].doubleValue();
            double issued = flow[0].doubleValue();
            double close = open * (1 + 0.05 * (spent - issued) / (spent + issued + 1000));
            days.add(new double[] {open, Math.max(open, close) * 1.002, Math.min(open, close) * 0.998, close});
            labels.add(Bean.date(now).substring(5));

            StringBuilder rows = new StringBuilder();
            for (int d = days.size() - 1; d >= 0; d--) {
                double[] c = days.get(d);
                rows.append(String.format("<tr><td>%s</td><td>%.4f</td><td>%.4f</td><td>%.4f</td><td>%.4f</td></tr>",
                        labels.get(d), c[0], c[1], c[2], c[3]));
            }
            return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                    + "<title>盲果积分估值参考走势图</title><style>body{background:#1C1C1D;color:#eee;"
                    + "font-family:sans-serif;margin:12px}td,th{padding:4px 8px;font-size:13px}"
                    + "</style></head><body>\n<h3>盲果积分估值 " + String.format("%.4f", close)
                    + "</h3>\n<p>今日发放 " + Bean.points(flow[0]) + " 盲果，消耗 " + Bean.points(flow[1])
                    + " 盲果</p>\n<table><tr><th>日期</th><th>开</th><th>高</th><th>低</th><th>收</th></tr>"
                    + rows + "</table>\n</body></html>\n";
        }
    }
}
