package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every change of a user's five amounts (money 余额, box 盒子, freeze_box, blind_fruit 盲果,
 * freeze_blind_fruit), with the amount before and after and what it was for. All areas change
 * amounts only through {@link #change}, so the user_log lists are the true history.
 */
final class Ledger {

    /** The kinds of amount, as the Account fields and the RecordBean keys are named. */
    static final String MONEY = "money";
    static final String BOX = "box";
    static final String FREEZE_BOX = "freeze_box";
    static final String BLIND_FRUIT = "blind_fruit";
    static final String FREEZE_BLIND_FRUIT = "freeze_blind_fruit";

    /** One change. */
    static final class Entry {
        int id;
        int userId;
        String kind;
        BigDecimal before;
        BigDecimal after;
        String memo;
        long time;
    }

    private final Store store;
    private final List<Entry> entries = new ArrayList<>();

    private Ledger(Store store) {
        this.store = store;
    }

    static Ledger of(Store s) {
        return s.shared(Ledger.class, Ledger::new);
    }

    /**
     * Adds {@code delta} (negative to take) to the user's amount of {@code kind} and records it;
     * fails with the app's "not enough" message when the amount would go below zero.
     */
    Entry change(Account a, String kind, BigDecimal delta, String memo) {
        BigDecimal before = get(a, kind);
        BigDecimal after = before.add(delta);
        if (after.signum() < 0) {
            throw ApiException.fail(shortMessage(kind));
        }
        set(a, kind, after);
        Entry e = new Entry();
        e.id = store.nextId("ledger", 0);
        e.userId = a.id;
        e.kind = kind;
        e.before = before;
        e.after = after;
        e.memo = memo;
        e.time = System.currentTimeMillis();
        entries.add(e);
        return e;
    }

    /** Takes {@code amount} (positive) of {@code kind}; see {@link #change}. */
    Entry take(Account a, String kind, BigDecimal amount, String memo) {
        return change(a, kind, amount.negate(), memo);
    }

    /** The message shown when an amount is too small to pay with. */
    static String shortMessage(String kind) {
        switch (kind) {
            case MONEY:
                return "余额不足，请先充值";
            case BOX:
                return "盒子数量不足";
            case BLIND_FRUIT:
                return "盲果数量不足";
            default:
                return "冻结数量不足";
        }
    }

    static BigDecimal get(Account a, String kind) {
        switch (kind) {
            case MONEY:
                return a.money;
            case BOX:
                return a.box;
            case FREEZE_BOX:
                return a.freeze_box;
            case BLIND_FRUIT:
                return a.blind_fruit;
            case FREEZE_BLIND_FRUIT:
                return a.freeze_blind_fruit;
            default:
                throw new IllegalArgumentException(kind);
        }
    }

    private static void set(Account a, String kind, BigDecimal v) {
        switch (kind) {
            case MONEY:
                a.money = v;
                break;
            case BOX:
                a.box = v;
                break;
            case FREEZE_BOX:
                a.freeze_box = v;
                break;
            case BLIND_FRUIT:
                a.blind_fruit = v;
                break;
            case FREEZE_BLIND_FRUIT:
                a.freeze_blind_fruit = v;
                break;
            default:
                throw new IllegalArgumentException(kind);
        }
    }

    /** A user's changes of one kind, newest first. */
    List<Entry> of(int userId, String kind) {
        List<Entry> out = new ArrayList<>();
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry e = entries.get(i);
            if (e.userId == userId && e.kind.equals(kind)) {
                out.add(e);
            }
        }
        return out;
    }

    /** What a user got (positive changes) of one kind with this memo since a time. */
    BigDecimal sum(int userId, String kind, String memo, long since) {
        BigDecimal total = BigDecimal.ZERO;
        for (Entry e : entries) {
            if (e.userId == userId && e.kind.equals(kind) && e.memo.equals(memo) && e.time >= since
                    && e.after.compareTo(e.before) > 0) {
                total = total.add(e.after.subtract(e.before));
            }
        }
        return total;
    }

    /** Today's totals of one kind over all users: {handed out, spent}. */
    BigDecimal[] todayFlow(String kind) {
        long start = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli();
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        for (Entry e : entries) {
            if (e.time >= start && e.kind.equals(kind)) {
                BigDecimal d = e.after.subtract(e.before);
                if (d.signum() > 0) {
                    in = in.add(d);
                } else {
                    out = out.subtract(d);
                }
            }
        }
        return new BigDecimal[] {in, out};
    }

    /**
     * An entry as the app's RecordBean: the changed amount (without sign) under the kind's key,
     * before/after telling the direction, memo and both time keys.
     */
    static Map<String, Object> bean(Entry e) {
        String time = Bean.time(e.time);
        return Bean.of("id", String.valueOf(e.id), "user_id", String.valueOf(e.userId),
                "before", Bean.money(e.before), "after", Bean.money(e.after), "memo", e.memo,
                e.kind, Bean.money(e.after.subtract(e.before).abs()),
                "createtime", time, "create_time", time);
    }

    /** The page of a user's changes of one kind, as RecordBeans. */
    List<Map<String, Object>> page(Request req, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Entry e : Bean.page(of(req.user().id, kind), req, 10)) {
            out.add(bean(e));
        }
        return out;
    }
}
