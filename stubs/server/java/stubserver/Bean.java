package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Small helpers the area classes share to build the app's JSON: ordered maps, times and dates as
 * the app reads them, absolute file links, decimals and paging.
 */
final class Bean {

    private Bean() {
    }

    /** An ordered map from key, value pairs; null values are kept out. */
    static Map<String, Object> of(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    /** "yyyy-MM-dd HH:mm:ss" in the machine's zone, as the app shows create_time. */
    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** "yyyy-MM-dd". */
    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** Seconds since the epoch, as the app's *_time numbers. */
    static long seconds(long millis) {
        return millis / 1000;
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前" or the date. */
    static String ago(long millis) {
        long s = Math.max(0, (System.currentTimeMillis() - millis) / 1000);
        if (s < 60) {
            return "刚刚";
        } else if (s < 3600) {
            return s / 60 + "分钟前";
        } else if (s < 86400) {
            return s / 3600 + "小时前";
        } else if (s < 30 * 86400) {
            return s / 86400 + "天前";
        }
        return date(millis);
    }

    /**
     * A file link the app can load: "" stays "", http(s) links stay, "/x" is made absolute and a
     * bare key becomes /files/KEY on this server.
     */
    static String url(Request req, String key) {
        if (key == null || key.isEmpty() || key.startsWith("http://") || key.startsWith("https://")) {
            return key == null ? "" : key;
        }
        return req.baseUrl + (key.startsWith("/") ? key : "/files/" + key);
    }

    /** Each of the comma-separated keys as a link. */
    static List<String> urls(Request req, String commaList) {
        List<String> out = new ArrayList<>();
        for (String key : split(commaList)) {
            out.add(url(req, key));
        }
        return out;
    }

    /** The comma-separated items, trimmed, without empty ones. */
    static List<String> split(String commaList) {
        List<String> out = new ArrayList<>();
        if (commaList != null) {
            for (String s : commaList.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    /** A decimal from text; fails with {@code msg} when it is missing or not a number. */
    static BigDecimal dec(String text, String msg) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            throw ApiException.fail(msg);
        }
    }

    /** A decimal from seed text, 0 when missing. */
    static BigDecimal dec(String text) {
        return text == null || text.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim());
    }

    /** Money as "12.50". */
    static String money(BigDecimal v) {
        return Account.amount(v);
    }

    /** A count of points as the app parses it with Integer.parseInt when whole: "30", else "2.5". */
    static String points(BigDecimal v) {
        BigDecimal s = v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return s.scale() <= 0 ? s.setScale(0).toPlainString() : s.toPlainString();
    }

    /** The page the request asks for ("page" from 1, "limit" or "size", else {@code defLimit}). */
    static <T> List<T> page(List<T> all, Request req, int defLimit) {
        int page = Math.max(1, req.intField("page", 1));
        int limit = req.intField("limit", req.intField("size", defLimit));
        if (limit <= 0) {
            limit = defLimit;
        }
        int from = (page - 1) * limit;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** An id field as an int, failing with {@code msg} when missing or not a number. */
    static int id(Request req, String field, String msg) {
        int id = req.intField(field, -1);
        if (id < 0) {
            throw ApiException.fail(msg);
        }
        return id;
    }

    /** The 11-digit mainland phone check the app also makes. */
    static boolean isMobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** A phone with the middle four digits hidden. */
    static String maskMobile(String s) {
        return isMobile(s) ? s.substring(0, 3) + "****" + s.substring(7) : s;
    }
}
