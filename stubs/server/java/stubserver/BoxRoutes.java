package stubserver;

import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Blind boxes: box lists, a box's draw prices and goods, goods details, opening boxes
 * (pay/box_pay: the prizes are drawn from the box's goods by their odds and make a goods order to
 * the chosen address; balance pays at once), box recharge packages, converting boxes (盒子) into
 * blind fruit, and the box records. Seed: "boxes", "box_recharges", "box_to_blind_fruit_scale".
 */
final class BoxRoutes {

    /** One draw option of a box: how many goods for which price. */
    static final class Draw {
        int draw_num;
        String describe;
        String price;
    }

    /** One of a box's goods, with its grade (the app's 1 普通款 .. 5 传说款) and odds in percent. */
    static final class Prize {
        int id;
        String name;
        String thumbnail;
        String price;
        int goods_grade;
        String odds;
        String content;
        List<String> images;
    }

    static final class Box {
        int id;
        String name;
        String price;
        String thumbnail;
        String img;
        List<Draw> draws;
        List<Prize> goods;
    }

    static final class Recharge {
        int id;
        String box_num;
        String price;
        String discount;
    }

    private BoxRoutes() {
    }

    static void register(Router r, Store s) {
        List<Box> boxes = s.section("boxes", new TypeToken<List<Box>>() { }.getType());
        List<Recharge> recharges = s.section("box_recharges", new TypeToken<List<Recharge>>() { }.getType());
        Orders orders = Orders.of(s);
        Ledger ledger = Ledger.of(s);

        // Box lists: the lottery screen (type 1) and the old box tabs (type 2) read the same items.
        r.open("box/box_list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Box b : Bean.page(boxes, req, 20)) {
                out.add(boxBean(req, b));
            }
            return out;
        });

        // A box with its draw prices (BoxDialog) and goods.
        r.open("box/box_detail", req -> {
            Box b = box(boxes, req.need("id", "缺少盲盒编号"));
            List<Map<String, Object>> prices = new ArrayList<>();
            for (Draw d : draws(b)) {
                prices.add(Bean.of("draw_num", String.valueOf(d.draw_num), "describe", d.describe,
                        "price", d.price));
            }
            Map<String, Object> m = boxBean(req, b);
            m.put("boxs_info", Bean.of("id", String.valueOf(b.id), "name", b.name,
                    "thumbnail", Bean.url(req, b.thumbnail), "price", b.price));
            m.put("boxs_price_arr", prices);
            m.put("list", goodsBeans(req, b, 0));
            return m;
        });

        // A box's goods of one grade, asked for as the box page numbers its tabs: 1 传说款 .. 5 普通款.
        r.open("box/goods_list", req -> {
            Box b = box(boxes, req.need("id", "缺少盲盒编号"));
            return Bean.of("list", goodsBeans(req, b, 6 - req.intField("goods_grade", 6)));
        });

        r.open("box/goods_detail", req -> {
            String id = req.need("box_good_id", "缺少商品编号");
            for (Box b : boxes) {
                for (Prize p : b.goods) {
                    if (String.valueOf(p.id).equals(id)) {
                        return Bean.of("boxs_goods_info", prizeBean(req, b, p));
                    }
                }
            }
            throw ApiException.fail("商品不存在");
        });

        // Opening: "type" (lottery screen: 1 or 3) or "draw_num" (old screen) goods are drawn.
        r.user("pay/box_pay", req -> {
            Account a = req.user();
            Box b = box(boxes, req.need("box_id", "缺少盲盒编号"));
            int count = req.has("type") ? req.intField("type", 0) : req.intField("draw_num", 1);
            Draw draw = null;
            for (Draw d : draws(b)) {
                if (d.draw_num == count) {
                    draw = d;
                }
            }
            if (draw == null) {
                throw ApiException.fail("抽取次数不正确");
            }
            Addresses.Address addr = Addresses.of(s).find(a.id, req.text("address_id"));
            String payType = req.need("pay_type", "请选择支付方式");
            Orders.Order o = orders.create(a, Orders.GOODS, Orders.MALL_BOX, "开盒-" + b.name);
            o.price = Bean.dec(draw.price);
            orders.shipTo(o, addr);
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                Prize p = drawOne(s, b);
                Orders.Line l = new Orders.Line();
                l.goodsId = String.valueOf(p.id);
                l.name = p.name;
                l.thumbnail = p.thumbnail;
                l.price = Bean.dec(p.price);
                l.source = "box";
                o.lines.add(l);
                ids.add(String.valueOf(p.id));
            }
            Object result = orders.payNew(o, a, payType);
            return Bean.of("result", result, "order_sn", o.sn, "order_id", String.valueOf(o.id),
                    "goods_id", ids);
        });

        // Box recharge packages (RechargeBoxDialog); discount is out of 10.
        r.open("gifts/boxList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Recharge c : recharges) {
                out.add(Bean.of("id", String.valueOf(c.id), "box_num", c.box_num, "price", c.price,
                        "discount", c.discount));
            }
            return Bean.of("list", out);
        });

        r.user("gifts/payBox", req -> {
            Account a = req.user();
            String id = req.need("box_id", "请选择充值套餐");
            Recharge c = null;
            for (Recharge each : recharges) {
                if (String.valueOf(each.id).equals(id)) {
                    c = each;
                }
            }
            if (c == null) {
                throw ApiException.fail("充值套餐不存在");
            }
            String payType = req.need("pay_type", "请选择支付方式");
            Orders.Order o = orders.create(a, "box_recharge", 0, "充值" + c.box_num + "个盒子");
            o.price = Bean.dec(c.price).multiply(Bean.dec(c.discount))
                    .divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
            BigDecimal boxNum = Bean.dec(c.box_num);
            o.onPaid = paid -> ledger.change(a, Ledger.BOX, boxNum, "充值盒子");
            Object result = orders.payNew(o, a, payType);
            return Bean.of("result", result, "order_sn", o.sn, "order_id", String.valueOf(o.id));
        });

        // How many blind fruit one box gives, as text (ConvertDialog).
        r.open("user_center/get_box_to_blind_fruit_scale", req -> Bean.points(scale(s)));

        r.user("user_center/box_to_blind_fruit", req -> {
            Account a = req.user();
            BigDecimal box = Bean.dec(req.need("box", "请输入消耗盒子数量"), "请输入正确的盒子数量");
            if (box.signum() <= 0 || box.scale() > 2) {
                throw ApiException.fail("请输入正确的盒子数量");
            }
            ledger.take(a, Ledger.BOX, box, "兑换盲果");
            ledger.change(a, Ledger.BLIND_FRUIT, box.multiply(scale(s)).setScale(2, RoundingMode.DOWN),
                    "盒子兑换");
            return Reply.msg("兑换成功");
        });

        r.user("user_log/get_box_log", req -> ledger.page(req, Ledger.BOX));
        r.user("user_log/get_freeze_box_log", req -> ledger.page(req, Ledger.FREEZE_BOX));
    }

    private static BigDecimal scale(Store s) {
        String v = s.seedObject("settings").has("box_to_blind_fruit_scale")
                ? s.seedObject("settings").get("box_to_blind_fruit_scale").getAsString() : "1";
        return Bean.dec(v);
    }

    private static Box box(List<Box> boxes, String id) {
        for (Box b : boxes) {
            if (String.valueOf(b.id).equals(id)) {
                return b;
            }
        }
        throw ApiException.fail("盲盒不存在");
    }

    /** The box's draw options, or one and three at its price when the seed gives none. */
    private static List<Draw> draws(Box b) {
        if (b.draws != null && !b.draws.isEmpty()) {
            return b.draws;
        }
        List<Draw> out = new ArrayList<>();
        for (int n : new int[] {1, 3}) {
            Draw d = new Draw();
            d.draw_num = n;
            d.describe = n == 1 ? "一发入魂" : "幸运三连抽";
            d.price = Bean.money(Bean.dec(b.price).multiply(BigDecimal.valueOf(n)));
            out.add(d);
        }
        return out;
    }

    /** One of the box's goods, picked with probability proportional to its odds. */
    private static Prize drawOne(Store s, Box b) {
        BigDecimal total = BigDecimal.ZERO;
        for (Prize p : b.goods) {
            total = total.add(Bean.dec(p.odds));
        }
        if (total.signum() <= 0) {
            throw ApiException.fail("该盲盒暂无可抽取的商品");
        }
        BigDecimal point = total.multiply(BigDecimal.valueOf(s.random.nextDouble()));
        for (Prize p : b.goods) {
            point = point.subtract(Bean.dec(p.odds));
            if (point.signum() < 0) {
                return p;
            }
        }
        return b.goods.get(b.goods.size() - 1);
    }

    /** A box as the app's LotteryBoxBean and GoodsPayBean. */
    private static Map<String, Object> boxBean(Request req, Box b) {
        return Bean.of("id", String.valueOf(b.id), "name", b.name, "price", b.price,
                "thumbnail", Bean.url(req, b.thumbnail), "img", Bean.url(req, b.img),
                "boxs_goods", goodsBeans(req, b, 0));
    }

    /** The box's goods of the grade, or all of them for grade 0. */
    private static List<Map<String, Object>> goodsBeans(Request req, Box b, int grade) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Prize p : b.goods) {
            if (grade == 0 || p.goods_grade == grade) {
                out.add(prizeBean(req, b, p));
            }
        }
        return out;
    }

    /** A box's goods as the app's LotteryGoodsBean and GoodsPayBean. */
    private static Map<String, Object> prizeBean(Request req, Box b, Prize p) {
        List<String> images = new ArrayList<>();
        for (String key : p.images == null ? new ArrayList<String>() : p.images) {
            images.add(Bean.url(req, key));
        }
        if (images.isEmpty()) {
            images.add(Bean.url(req, p.thumbnail));
        }
        return Bean.of("id", String.valueOf(p.id), "name", p.name, "thumbnail", Bean.url(req, p.thumbnail),
                "price", p.price, "goods_grade", p.goods_grade, "goods_probability", p.odds,
                "content", p.content, "boxs_id", String.valueOf(b.id),
                "boxs_goods_id", String.valueOf(p.id), "rotation_map", images);
    }
}
