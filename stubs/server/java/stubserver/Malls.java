package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The four malls' goods and categories (seed "malls", keyed by the path prefix the app uses), the
 * users' collected goods, and each mall's activity score (its seed base plus the goods sold).
 * Shared by the mall routes, the collect lists and the mall-score answer of common/get_agreement.
 */
final class Malls {

    /** One spec (规格) of a goods: its own money price, points price and stock. */
    static final class Spec {
        String spec;
        String price;
        String box_num;
        int stock;
    }

    static final class Category {
        int id;
        String name;
        String image;
        int is_suggest;
        List<Category> children;
    }

    static final class Goods {
        int id;
        String name;
        int cid_one;
        int cid_two;
        String thumbnail;
        List<String> images;
        String content;
        String ori_price;
        int recommend_status;
        int imagewidth;
        int imageheight;
        int sale_days;
        List<Spec> specs;
        /** Sale window (epoch millis), set when loaded. */
        transient long start;
        transient long end;
    }

    /** One mall: its Cart_val type, name, activity score base, categories and goods. */
    static final class Mall {
        String key;
        int type;
        String name;
        int score_base;
        List<Category> categories;
        List<Goods> goods;
        /** Goods sold (paid, not refunded) since the start. */
        transient int sold;
    }

    /** A user's collected goods: the mall type code and goods id. */
    static final class Collect {
        int id;
        int userId;
        int type;
        int goodsId;
        long time;
    }

    final Map<String, Mall> byKey = new LinkedHashMap<>();
    final List<Collect> collects = new ArrayList<>();
    private Malls(Store s) {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : s.seedObject("malls").entrySet()) {
            if (!e.getValue().isJsonObject()) {
                continue;
            }
            Mall m = Store.GSON.fromJson(e.getValue(), Mall.class);
            m.key = e.getKey();
            for (Goods g : m.goods) {
                g.start = now - 86400_000L;
                g.end = now + 86400_000L * (g.sale_days > 0 ? g.sale_days : 30);
            }
            byKey.put(m.key, m);
        }
        Orders.of(s).onAnyPaid(o -> count(o, 1));
    }

    static Malls of(Store s) {
        return s.shared(Malls.class, Malls::new);
    }

    /** Counts the goods of a paid (+1) or refunded (-1) mall order into its mall's score. */
    void count(Orders.Order o, int sign) {
        for (Mall m : byKey.values()) {
            if (m.type == o.mall && Orders.GOODS.equals(o.kind)) {
                for (Orders.Line l : o.lines) {
                    m.sold += sign * l.num;
                }
            }
        }
    }

    Mall byType(int type) {
        for (Mall m : byKey.values()) {
            if (m.type == type) {
                return m;
            }
        }
        return null;
    }

    Goods goods(Mall m, String id) {
        for (Goods g : m.goods) {
            if (String.valueOf(g.id).equals(id)) {
                return g;
            }
        }
        throw ApiException.fail("商品不存在或已下架");
    }

    boolean collected(int userId, int type, int goodsId) {
        for (Collect c : collects) {
            if (c.userId == userId && c.type == type && c.goodsId == goodsId) {
                return true;
            }
        }
        return false;
    }

    int collectCount(int userId) {
        int n = 0;
        for (Collect c : collects) {
            n += c.userId == userId ? 1 : 0;
        }
        return n;
    }

    /** The mall scores as the JSON text the app's MallScoreBean is parsed from. */
    String scoreJson() {
        JsonObject o = new JsonObject();
        String[][] keys = {{"2", "开心抢兑"}, {"3", "盲果商城"}, {"4", "普通商城"}};
        for (String[] k : keys) {
            Mall m = byType(Integer.parseInt(k[0]));
            o.addProperty(k[1], String.valueOf(m == null ? 0 : m.score_base + m.sold));
        }
        return o.toString();
    }

    /** The cheapest spec (the list price of a goods). */
    static Spec firstSpec(Goods g) {
        Spec best = null;
        for (Spec sp : g.specs) {
            if (best == null || Bean.dec(sp.price).compareTo(Bean.dec(best.price)) < 0) {
                best = sp;
            }
        }
        return best;
    }

    static int stock(Goods g) {
        int n = 0;
        for (Spec sp : g.specs) {
            n += sp.stock;
        }
        return n;
    }

    /** A goods as a list item: the app's GoodsBean and GoodsPayBean. */
    Map<String, Object> listBean(Request req, Mall m, Goods g) {
        Spec sp = firstSpec(g);
        List<String> names = new ArrayList<>();
        for (Spec each : g.specs) {
            names.add(each.spec);
        }
        Map<String, Object> b = Bean.of("id", String.valueOf(g.id), "name", g.name,
                "is_collect", req.user() != null && collected(req.user().id, m.type, g.id),
                "box_num", Bean.points(Bean.dec(sp.box_num)), "price", sp.price,
                "ori_price", g.ori_price, "thumbnail_image", Bean.url(req, g.thumbnail),
                "imagewidth", String.valueOf(g.imagewidth), "imageheight", String.valueOf(g.imageheight),
                "specs", String.join("/", names), "spec", sp.spec, "stock", stock(g));
        times(b, g);
        return b;
    }

    /** A goods with its specs: the app's GoodsDetailBean and MerchantListBean. */
    Map<String, Object> detailBean(Request req, Mall m, Goods g) {
        Map<String, Object> b = listBean(req, m, g);
        List<String> images = new ArrayList<>();
        for (String key : g.images == null ? new ArrayList<String>() : g.images) {
            images.add(Bean.url(req, key));
        }
        if (images.isEmpty()) {
            images.add(Bean.url(req, g.thumbnail));
        }
        List<Map<String, Object>> specs = new ArrayList<>();
        for (Spec sp : g.specs) {
            specs.add(Bean.of("spec", sp.spec, "price", sp.price, "box_num", Bean.points(Bean.dec(sp.box_num)),
                    "stock", String.valueOf(sp.stock)));
        }
        b.put("carousel_image", images);
        b.put("all_stock", stock(g));
        b.put("content", g.content);
        b.put("specs", specs);
        return b;
    }

    private static void times(Map<String, Object> b, Goods g) {
        b.put("start_time", Bean.seconds(g.start));
        b.put("end_time", Bean.seconds(g.end));
        b.put("start_time_text", Bean.date(g.start));
        b.put("end_time_text", Bean.date(g.end));
    }

    /** A goods' spec by name; fails with the app's message. */
    static Spec spec(Goods g, String name) {
        for (Spec sp : g.specs) {
            if (sp.spec.equals(name)) {
                return sp;
            }
        }
        if ((name == null || name.isEmpty()) && g.specs.size() == 1) {
            return g.specs.get(0);
        }
        throw ApiException.fail("请选择商品规格");
    }

    /** The first-level category holding a category id (itself or its parent), or null. */
    Category topOf(Mall m, int id) {
        for (Category c : m.categories) {
            if (c.id == id) {
                return c;
            }
            for (Category child : c.children == null ? new ArrayList<Category>() : c.children) {
                if (child.id == id) {
                    return c;
                }
            }
        }
        return null;
    }
}
