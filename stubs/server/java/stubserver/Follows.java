package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Who follows whom (seed "follows": [follower, followed] pairs), shared by the feed (follow lists,
 * fans-only dynamics) and the people area (follow buttons, fans and follow lists, counts).
 */
final class Follows {

    /** One follow: follower, followed and when, newest last. */
    static final class Follow {
        int from;
        int to;
        long time;
    }

    private final List<Follow> all = new ArrayList<>();

    private Follows(Store s) {
        long now = System.currentTimeMillis();
        int i = 0;
        for (JsonElement e : s.seedArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            add(pair.get(0).getAsInt(), pair.get(1).getAsInt(), now - 3600_000L * (100 - i++));
        }
    }

    static Follows of(Store s) {
        return s.shared(Follows.class, Follows::new);
    }

    boolean follows(int from, int to) {
        for (Follow f : all) {
            if (f.from == from && f.to == to) {
                return true;
            }
        }
        return false;
    }

    /** Starts following; false when it already did. */
    boolean add(int from, int to, long time) {
        if (follows(from, to)) {
            return false;
        }
        Follow f = new Follow();
        f.from = from;
        f.to = to;
        f.time = time;
        all.add(f);
        return true;
    }

    void remove(int from, int to) {
        all.removeIf(f -> f.from == from && f.to == to);
    }

    /** The users who follow {@code userId}, newest first. */
    List<Integer> fansOf(int userId) {
        List<Integer> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).to == userId) {
                out.add(all.get(i).from);
            }
        }
        return out;
    }

    /** The users {@code userId} follows, newest first. */
    List<Integer> followingOf(int userId) {
        List<Integer> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).from == userId) {
                out.add(all.get(i).to);
            }
        }
        return out;
    }
}
