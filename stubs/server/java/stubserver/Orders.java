package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Every order of every area: box openings, mall purchases, recharges, VIP, make-friend boxes.
 * Paying by balance (pay_type 3), boxes (4) or blind fruit (5) takes the amount at once; WeChat (1)
 * and Alipay (2) answer the parameters the apps need and leave the order unpaid, because no payment
 * platform is reachable here (pay/notify, the platform's callback, is what would complete it).
 * Paid goods orders wait for shipping, are shipped by the stand-in warehouse after the seed's
 * "shipping.ship_after_seconds", and then carry logistics steps that appear as time goes on.
 */
final class Orders {

    static final int UNPAID = 1;
    static final int TO_SHIP = 2;
    static final int SHIPPED = 3;
    static final int DONE = 4;
    static final int REFUNDED = 5;
    static final int CLOSED = 6;

    /** Order kinds; only GOODS orders appear in order/order_list. */
    static final String GOODS = "goods";

    /** Cart_val.type: which mall a goods order came from. */
    static final int MALL_BOX = 1;
    static final int MALL_EXCHANGE = 2;
    static final int MALL_BLIND_FRUIT = 3;
    static final int MALL_ORDINARY = 4;
    static final int MALL_BLIND_FRUIT_EXCHANGE = 5;

    /** One line of goods in an order. */
    static final class Line {
        String goodsId;
        String name;
        String thumbnail;
        String spec;
        BigDecimal price = BigDecimal.ZERO;
        int num = 1;
        /** Mall key of the goods, for stock and collects ("box" for box prizes). */
        String source;
    }

    /** One order. Amounts are per currency: money for pay types 1-3, box for 4, blind fruit 5. */
    static final class Order {
        int id;
        String sn;
        int userId;
        String kind;
        int mall;
        String title;
        int payType;
        BigDecimal price = BigDecimal.ZERO;
        BigDecimal box = BigDecimal.ZERO;
        BigDecimal blindFruit = BigDecimal.ZERO;
        int status = UNPAID;
        String receiverName = "";
        String receiverTel = "";
        String receiverAddress = "";
        String receiverCity = "";
        List<Line> lines = new ArrayList<>();
        long created;
        long paidAt;
        long shippedAt;
        long doneAt;
        /** Run when the order becomes paid (credit a recharge, start a VIP...). */
        Consumer<Order> onPaid;
        /** Run when a paid order is refunded or recycled (give stock back...). */
        Consumer<Order> onRefund;
        /** Area data kept with the order (drawn prizes, make-friend candidates...). */
        Map<String, Object> extra = new HashMap<>();
    }

    private final Store store;
    private final List<Order> orders = new ArrayList<>();
    private final List<Consumer<Order>> paidListeners = new ArrayList<>();
    private final long shipAfterMillis;
    private final JsonArray steps;
    private final String company;

    private Orders(Store store) {
        this.store = store;
        JsonObject shipping = store.seedObject("shipping");
        shipAfterMillis = 1000L * (shipping.has("ship_after_seconds")
                ? shipping.get("ship_after_seconds").getAsLong() : 120);
        steps = shipping.has("steps") ? shipping.getAsJsonArray("steps") : new JsonArray();
        company = shipping.has("company") ? shipping.get("company").getAsString() : "顺丰速运";
    }

    static Orders of(Store s) {
        return s.shared(Orders.class, Orders::new);
    }

    /** Lets an area act on every order that becomes paid (mall scores, invite rebates). */
    void onAnyPaid(Consumer<Order> listener) {
        paidListeners.add(listener);
    }

    /** A new unpaid order of the user. */
    Order create(Account a, String kind, int mall, String title) {
        Order o = new Order();
        o.id = store.nextId("order", 1000);
        o.created = System.currentTimeMillis();
        o.sn = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(o.created))
                + String.format("%06d", o.id % 1000000);
        o.userId = a.id;
        o.kind = kind;
        o.mall = mall;
        o.title = title;
        orders.add(o);
        return o;
    }

    /** Copies a receiver address into the order. */
    void shipTo(Order o, Addresses.Address addr) {
        o.receiverName = addr.name;
        o.receiverTel = addr.tel;
        o.receiverAddress = addr.province + addr.city + addr.area + addr.address;
        o.receiverCity = addr.city;
    }

    /** The user's order with this id or sn; fails with the app's message when there is none. */
    Order find(Account a, String idOrSn) {
        for (Order o : orders) {
            if (o.userId == a.id && (String.valueOf(o.id).equals(idOrSn) || o.sn.equals(idOrSn))) {
                advance(o);
                return o;
            }
        }
        throw ApiException.fail("订单不存在");
    }

    /** Any user's order with this sn, or null. */
    Order bySn(String sn) {
        for (Order o : orders) {
            if (o.sn.equals(sn)) {
                return o;
            }
        }
        return null;
    }

    /** All orders of a user, newest first, with shipping brought up to date. */
    List<Order> of(int userId) {
        List<Order> out = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.userId == userId) {
                advance(o);
                out.add(o);
            }
        }
        return out;
    }

    /**
     * Pays an unpaid order: "3" balance, "4" boxes, "5" blind fruit are taken at once; "1" WeChat
     * and "2" Alipay answer the app-pay parameters and leave it unpaid. Returns what the app reads
     * as "result": the WeChat map, the Alipay order string, or "" when already paid.
     */
    Object pay(Order o, Account a, String payType) {
        if (o.status != UNPAID) {
            throw ApiException.fail("订单已支付");
        }
        int type;
        try {
            type = Integer.parseInt(payType.trim());
        } catch (RuntimeException e) {
            throw ApiException.fail("请选择支付方式");
        }
        Ledger ledger = Ledger.of(store);
        switch (type) {
            case 1:
            case 2:
                needPositive(o.price);
                o.payType = type;
                return type == 1 ? wechatParams(o) : alipayString(o);
            case 3:
                needPositive(o.price);
                ledger.take(a, Ledger.MONEY, o.price, o.title);
                break;
            case 4:
                needPositive(o.box);
                ledger.take(a, Ledger.BOX, o.box, o.title);
                break;
            case 5:
                needPositive(o.blindFruit);
                ledger.take(a, Ledger.BLIND_FRUIT, o.blindFruit, o.title);
                break;
            default:
                throw ApiException.fail("不支持的支付方式");
        }
        o.payType = type;
        markPaid(o);
        return "";
    }

    /**
     * {@link #pay} for an order made in the same call: when paying fails (not enough balance, a
     * pay type the order can't take), the order is dropped again, so no stray unpaid order stays.
     */
    Object payNew(Order o, Account a, String payType) {
        try {
            return pay(o, a, payType);
        } catch (ApiException e) {
            orders.remove(o);
            throw e;
        }
    }

    private static void needPositive(BigDecimal amount) {
        if (amount.signum() <= 0) {
            throw ApiException.fail("该订单不支持此支付方式");
        }
    }

    /** Makes an order paid: goods orders wait for shipping, others are done at once. */
    void markPaid(Order o) {
        o.paidAt = System.currentTimeMillis();
        o.status = GOODS.equals(o.kind) ? TO_SHIP : DONE;
        if (o.onPaid != null) {
            o.onPaid.accept(o);
        }
        for (Consumer<Order> l : paidListeners) {
            l.accept(o);
        }
    }

    /**
     * Refunds a paid goods order that has not shipped: box prizes are recycled into box value
     * (盒值) at their prices; other orders give back what was paid (WeChat and Alipay payments go
     * back to the balance, as no platform can be reached).
     */
    void refund(Order o, Account a) {
        advance(o);
        if (!GOODS.equals(o.kind) || o.status != TO_SHIP) {
            throw ApiException.fail(o.status == REFUNDED ? "订单已退款" : "该订单当前不能退款");
        }
        Ledger ledger = Ledger.of(store);
        if (o.mall == MALL_BOX) {
            BigDecimal value = BigDecimal.ZERO;
            for (Line l : o.lines) {
                value = value.add(l.price.multiply(BigDecimal.valueOf(l.num)));
            }
            ledger.change(a, Ledger.BOX, value, "奖品回收");
        } else if (o.payType == 4) {
            ledger.change(a, Ledger.BOX, o.box, "订单退款");
        } else if (o.payType == 5) {
            ledger.change(a, Ledger.BLIND_FRUIT, o.blindFruit, "订单退款");
        } else {
            ledger.change(a, Ledger.MONEY, o.price, "订单退款");
        }
        o.status = REFUNDED;
        o.doneAt = System.currentTimeMillis();
        if (o.onRefund != null) {
            o.onRefund.accept(o);
        }
    }

    /** The stand-in warehouse ships a paid goods order once ship_after_seconds have passed. */
    void advance(Order o) {
        if (o.status == TO_SHIP && GOODS.equals(o.kind)
                && System.currentTimeMillis() - o.paidAt >= shipAfterMillis) {
            o.status = SHIPPED;
            o.shippedAt = o.paidAt + shipAfterMillis;
        }
    }

    /** The logistics steps reached so far, newest first, as the app's kd_info (ftime, context). */
    List<Map<String, Object>> logistics(Order o) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (o.shippedAt == 0) {
            return out;
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : steps) {
            JsonObject step = e.getAsJsonObject();
            long at = o.shippedAt + 1000L * step.get("after_seconds").getAsLong();
            if (at > now || (o.status == DONE && o.doneAt > 0 && at > o.doneAt)) {
                continue;
            }
            String text = step.get("text").getAsString()
                    .replace("{company}", company).replace("{sn}", o.sn)
                    .replace("{city}", o.receiverCity.isEmpty() ? "目的地" : o.receiverCity);
            out.add(0, Bean.of("ftime", Bean.time(at), "context", text));
        }
        if (o.status == DONE && o.doneAt > 0) {
            out.add(0, Bean.of("ftime", Bean.time(o.doneAt), "context", "已签收，感谢使用" + company));
        }
        return out;
    }

    /** The order as the app's Cart_val. */
    Map<String, Object> cartVal(Order o, Request req) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Line l : o.lines) {
            goods.add(Bean.of("id", l.goodsId, "name", l.name, "thumbnail", Bean.url(req, l.thumbnail),
                    "thumbnail_image", Bean.url(req, l.thumbnail), "price", Bean.money(l.price),
                    "num", l.num, "spec", l.spec));
        }
        return Bean.of("id", String.valueOf(o.id), "order_sn", o.sn, "price", Bean.money(o.price),
                "box", Bean.points(o.box), "blind_fruit", Bean.points(o.blindFruit),
                "create_time", Bean.time(o.created), "time", Bean.time(o.created),
                "type", o.mall, "pay_type", o.payType, "order_status", o.status,
                "receiving_name", o.receiverName, "receiving_tel", o.receiverTel,
                "receiving_address", o.receiverAddress, "goods_list", goods,
                "kd_info", logistics(o));
    }

    /** Alipay's app-pay order string for the order (the stand-in signs it with a digest). */
    String alipayString(Order o) {
        String biz = "{\"out_trade_no\":\"" + o.sn + "\",\"total_amount\":\"" + Bean.money(o.price)
                + "\",\"subject\":\"" + o.title + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String plain = "app_id=2021000000000000&biz_content=" + biz + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + Bean.time(o.created)
                + "&version=1.0";
        return "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(Bean.time(o.created))
                + "&version=1.0&sign=" + enc(digest(plain));
    }

    /** WeChat's app-pay parameters for the order (the app's WeiXinPayResultBean.result). */
    Map<String, Object> wechatParams(Order o) {
        String nonce = Long.toHexString(store.random.nextLong());
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + o.sn;
        String sign = digest("appid=wxstubappid00000&noncestr=" + nonce + "&package=Sign=WXPay"
                + "&partnerid=1900000000&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase();
        return Bean.of("appid", "wxstubappid00000", "partnerid", "1900000000", "prepayid", prepay,
                "noncestr", nonce, "timestamp", ts, "package", "Sign=WXPay", "sign", sign);
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String digest(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
