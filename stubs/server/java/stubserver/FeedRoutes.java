package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The feed: dynamics by category (newest, hot, same city, nearby, video), by topic, by
 * user, of the people one follows and one's own; likes, shares, comments and replies and their
 * deletion, taking one's dynamics off the shelf and pinning them, publishing (privacy 1 public,
 * 2 fans, 3 only me), topics (#name# in the text), the latest message about one's dynamics, and
 * the upload token and uploads (see {@link Uploads}). Seed: "dynamics", "comments", "topics".
 */
final class FeedRoutes {

    static final class Dynamic {
        int id;
        int user_id;
        String text;
        String urls;
        int privacy = 1;
        String province;
        String city;
        String area;
        String address;
        Double lat;
        Double lng;
        int status = 1;
        int top = 2;
        int share;
        int hours_ago;
        List<Integer> likes = new ArrayList<>();
        long created;
        boolean deleted;
    }

    static final class Comment {
        int id;
        int dynamic_id;
        int user_id;
        String content;
        String urls;
        /** The top-level comment a reply belongs to; 0 for a top-level comment. */
        int top_id;
        int to_user_id;
        int hours_ago;
        long created;
    }

    /** The feed's state, shared with the user home pages (likes received). */
    static final class Feed {
        final List<Dynamic> dynamics;
        final List<Comment> comments;
        final Map<String, Integer> topicReads = new HashMap<>();
        /** Messages about a user's dynamics: [to user, dynamic id, text]. */
        final List<Object[]> messages = new ArrayList<>();

        Feed(Store s) {
            long now = System.currentTimeMillis();
            dynamics = s.section("dynamics", new TypeToken<List<Dynamic>>() { }.getType());
            for (Dynamic d : dynamics) {
                d.created = now - 3600_000L * d.hours_ago;
                if (d.likes == null) {
                    d.likes = new ArrayList<>();
                }
            }
            comments = s.section("comments", new TypeToken<List<Comment>>() { }.getType());
            for (Comment c : comments) {
                c.created = now - 3600_000L * c.hours_ago;
            }
            List<Map<String, Object>> topics = s.section("topics",
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
            for (Map<String, Object> t : topics) {
                topicReads.put((String) t.get("name"), ((Number) t.get("reads")).intValue());
            }
        }

        int likesReceived(int userId) {
            int n = 0;
            for (Dynamic d : dynamics) {
                n += d.user_id == userId && !d.deleted ? d.likes.size() : 0;
            }
            return n;
        }
    }

    private FeedRoutes() {
    }

    static Feed feed(Store s) {
        return s.shared(Feed.class, Feed::new);
    }

    static void register(Router r, Store s) {
        Feed f = feed(s);
        Follows follows = Follows.of(s);

        // Lists: "talk" = one topic's dynamics with its counts; type 2 = my own (only published
        // ones when the new screens send "topic"); type 1 = recommended by category in "topic".
        r.open("trends/trends_list", req -> {
            Account me = req.user();
            if (req.has("talk")) {
                String topic = req.text("talk").replace("#", "");
                List<Dynamic> found = new ArrayList<>();
                Set<Integer> people = new LinkedHashSet<>();
                for (Dynamic d : f.dynamics) {
                    if (visible(d, me, follows) && d.text != null && d.text.contains("#" + topic)) {
                        found.add(d);
                        people.add(d.user_id);
                    }
                }
                sort(found, "1".equals(req.text("topic")) ? "1" : "5", f);
                if (req.intField("page", 1) == 1) {
                    f.topicReads.merge(topic, 1, Integer::sum);
                }
                return Bean.of("read", Bean.of("readNumCount", String.valueOf(f.topicReads.getOrDefault(topic, 0)),
                        "trendsCount", String.valueOf(people.size())), "list", beans(s, req, page(found, req)));
            }
            if ("2".equals(req.text("type"))) {
                if (me == null) {
                    throw ApiException.unauthorized();
                }
                List<Dynamic> mine = new ArrayList<>();
                for (Dynamic d : f.dynamics) {
                    if (d.user_id == me.id && !d.deleted && (d.status == 1 || !req.has("topic"))) {
                        mine.add(d);
                    }
                }
                sort(mine, "5", f);
                mine.sort(Comparator.comparingInt(d -> d.top));
                return beans(s, req, page(mine, req));
            }
            return beans(s, req, page(recommend(f, follows, me, req.text("topic")), req));
        });

        r.open("index/trendsList", req -> {
            int userId = Bean.id(req, "user_id", "缺少用户编号");
            List<Dynamic> found = new ArrayList<>();
            for (Dynamic d : f.dynamics) {
                if (d.user_id == userId && d.status == 1 && visible(d, req.user(), follows)) {
                    found.add(d);
                }
            }
            sort(found, "5", f);
            return beans(s, req, page(found, req));
        });

        r.user("index/followerList", req -> {
            List<Integer> following = follows.followingOf(req.user().id);
            List<Dynamic> found = new ArrayList<>();
            for (Dynamic d : f.dynamics) {
                if (following.contains(d.user_id) && visible(d, req.user(), follows)) {
                    found.add(d);
                }
            }
            sort(found, "5", f);
            return beans(s, req, page(found, req));
        });

        r.user("index/giveThumbs", req -> {
            Dynamic d = dynamic(f, req.need("id", "缺少动态编号"), req.user(), follows);
            int me = req.user().id;
            if (req.intField("mold", 1) == 2) {
                d.likes.remove(Integer.valueOf(me));
                return Reply.msg("已取消点赞");
            }
            if (!d.likes.contains(me)) {
                d.likes.add(me);
                message(f, d.user_id, me, d.id, req.user().nickname + " 赞了你的动态");
            }
            return Reply.msg("点赞成功");
        });

        r.open("index/upShare", req -> {
            dynamic(f, req.need("id", "缺少动态编号"), req.user(), follows).share++;
            return Reply.msg("分享成功");
        });

        r.user("trends/update_trends_status", req -> {
            Dynamic d = own(f, req);
            d.status = d.status == 1 ? 2 : 1;
            return Reply.msg(d.status == 1 ? "已上架" : "已下架");
        });

        r.user("trends/topping", req -> {
            Dynamic d = own(f, req);
            d.top = "1".equals(req.text("type")) ? 1 : 2;
            return Reply.msg(d.top == 1 ? "置顶成功" : "已取消置顶");
        });

        r.open("trends/trends_detail", req ->
                bean(s, req, dynamic(f, req.need("trends_id", "缺少动态编号"), req.user(), follows)));

        r.open("trends/trends_comment_list", req -> {
            Dynamic d = dynamic(f, req.need("trends_id", "缺少动态编号"), req.user(), follows);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = f.comments.size() - 1; i >= 0; i--) {
                Comment c = f.comments.get(i);
                if (c.dynamic_id == d.id && c.top_id == 0) {
                    Map<String, Object> m = commentBean(s, req, d, c);
                    m.put("nickname", m.get("f_nickname"));
                    m.put("avatar", m.get("f_avatar"));
                    List<Map<String, Object>> children = new ArrayList<>();
                    for (Comment child : f.comments) {
                        if (child.top_id == c.id) {
                            children.add(commentBean(s, req, d, child));
                        }
                    }
                    m.put("child_comment_list", children);
                    out.add(m);
                }
            }
            return out;
        });

        // A comment, or with pid a reply to the comment pid (puid is who is answered).
        r.user("trends/add_trends_comment", req -> {
            Account me = req.user();
            Dynamic d = dynamic(f, req.need("trends_id", "缺少动态编号"), me, follows);
            String content = req.text("content");
            if (content.isEmpty() && req.text("url").isEmpty()) {
                throw ApiException.fail("请输入评论内容");
            }
            if (content.length() > 500) {
                throw ApiException.fail("评论内容不能超过500字");
            }
            Comment c = new Comment();
            c.id = s.nextId("comment", maxCommentId(f));
            c.dynamic_id = d.id;
            c.user_id = me.id;
            c.content = content;
            c.urls = req.text("url");
            c.created = System.currentTimeMillis();
            if (!req.text("pid").isEmpty()) {
                Comment parent = comment(f, d, req.text("pid"));
                c.top_id = parent.top_id == 0 ? parent.id : parent.top_id;
                c.to_user_id = req.intField("puid", parent.user_id);
                message(f, c.to_user_id, me.id, d.id, me.nickname + " 回复了你：" + content);
            }
            f.comments.add(c);
            message(f, d.user_id, me.id, d.id, me.nickname + " 评论了你的动态：" + content);
            return Reply.msg("评论成功");
        });

        // Deleting a comment: its author or the dynamic's owner; a top-level one takes its replies.
        r.user("trends/commentDel", req -> {
            Account me = req.user();
            Dynamic d = dynamic(f, req.need("id", "缺少动态编号"), me, follows);
            Comment c = comment(f, d, req.need("comment_id", "缺少评论编号"));
            if (c.user_id != me.id && d.user_id != me.id) {
                throw ApiException.fail("只能删除自己的评论");
            }
            f.comments.removeIf(x -> x == c || (c.top_id == 0 && x.top_id == c.id));
            return Reply.msg("删除成功");
        });

        // type 2: the topics to pick from; type 1: publishing.
        r.user("trends/add_trends", req -> {
            Account me = req.user();
            if ("2".equals(req.text("type"))) {
                List<String> names = new ArrayList<>(f.topicReads.keySet());
                names.sort(Comparator.comparingInt(n -> -f.topicReads.get(n)));
                List<Map<String, Object>> out = new ArrayList<>();
                for (String n : names) {
                    out.add(Bean.of("name", "#" + n));
                }
                return out;
            }
            String text = req.text("text_describe");
            String urls = req.text("url");
            if (text.isEmpty() && urls.isEmpty()) {
                throw ApiException.fail("请输入动态内容");
            }
            if (text.length() > 1000) {
                throw ApiException.fail("动态内容不能超过1000字");
            }
            Dynamic d = new Dynamic();
            int highest = 0;
            for (Dynamic each : f.dynamics) {
                highest = Math.max(highest, each.id);
            }
            d.id = s.nextId("dynamic", highest);
            d.user_id = me.id;
            d.text = text;
            d.urls = urls;
            int privacy = req.intField("privacy", 1);
            d.privacy = privacy >= 1 && privacy <= 3 ? privacy : 1;
            d.province = req.text("province");
            d.city = req.text("city");
            d.area = req.text("area");
            d.address = req.text("address");
            d.lat = me.lat;
            d.lng = me.lng;
            d.created = System.currentTimeMillis();
            f.dynamics.add(d);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("#([^ #]+)").matcher(text);
            while (m.find()) {
                f.topicReads.putIfAbsent(m.group(1), 0);
            }
            return Reply.msg("发布成功");
        });

        // The latest message about the user's dynamics (MsgBean), read once; null when none.
        r.user("user_center/user_trends_msg", req -> {
            for (int i = f.messages.size() - 1; i >= 0; i--) {
                Object[] msg = f.messages.get(i);
                if ((Integer) msg[0] == req.user().id) {
                    f.messages.remove(i);
                    String id = String.valueOf(msg[1]);
                    return Bean.of("trends_id", id, "content", msg[2],
                            "trends_msg_info", Bean.of("trends_id", id, "content", msg[2]));
                }
            }
            return null;
        });

        r.open("common/qiniu_token", req -> Uploads.of(s).issueToken());
        r.open("common/upload", req -> Uploads.of(s).receive(req));
    }

    private static void message(Feed f, int to, int from, int dynamicId, String text) {
        if (to != from) {
            f.messages.add(new Object[] {to, dynamicId, text});
        }
    }

    private static int maxCommentId(Feed f) {
        int highest = 0;
        for (Comment c : f.comments) {
            highest = Math.max(highest, c.id);
        }
        return highest;
    }

    /** Whether {@code viewer} (null for a guest) may see the dynamic. */
    static boolean visible(Dynamic d, Account viewer, Follows follows) {
        boolean owner = viewer != null && viewer.id == d.user_id;
        if (d.deleted || (d.status != 1 && !owner)) {
            return false;
        }
        if (d.privacy == 3) {
            return owner;
        }
        return d.privacy != 2 || owner || (viewer != null && follows.follows(viewer.id, d.user_id));
    }

    private static Dynamic dynamic(Feed f, String id, Account viewer, Follows follows) {
        for (Dynamic d : f.dynamics) {
            if (String.valueOf(d.id).equals(id) && visible(d, viewer, follows)) {
                return d;
            }
        }
        throw ApiException.fail("动态不存在或已删除");
    }

    private static Dynamic own(Feed f, Request req) {
        String id = req.need("trends_id", "缺少动态编号");
        for (Dynamic d : f.dynamics) {
            if (String.valueOf(d.id).equals(id) && !d.deleted && d.user_id == req.user().id) {
                return d;
            }
        }
        throw ApiException.fail("动态不存在");
    }

    private static Comment comment(Feed f, Dynamic d, String id) {
        for (Comment c : f.comments) {
            if (c.dynamic_id == d.id && String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        throw ApiException.fail("评论不存在或已删除");
    }

    /** Recommended public dynamics: 5 newest, 1 hot, 2 same city, 3 nearby, 6 videos. */
    private static List<Dynamic> recommend(Feed f, Follows follows, Account me, String category) {
        List<Dynamic> found = new ArrayList<>();
        for (Dynamic d : f.dynamics) {
            if (!visible(d, me, follows) || d.privacy != 1) {
                continue;
            }
            if ("2".equals(category) && (me == null || me.city == null || !me.city.equals(d.city))) {
                continue;
            }
            if ("6".equals(category) && !hasVideo(d)) {
                continue;
            }
            if ("3".equals(category) && d.lat == null) {
                continue;
            }
            found.add(d);
        }
        sort(found, category, f);
        if ("3".equals(category) && me != null && me.lat != null) {
            found.sort(Comparator.comparingDouble(d -> km(me, d)));
        }
        return found;
    }

    private static boolean hasVideo(Dynamic d) {
        for (String u : Bean.split(d.urls)) {
            String l = u.toLowerCase();
            if (l.endsWith(".mp4") || l.endsWith(".mov") || l.endsWith(".3gp") || l.endsWith(".m3u8")) {
                return true;
            }
        }
        return false;
    }

    /** "1" by heat (likes, comments, shares), otherwise newest first. */
    private static void sort(List<Dynamic> list, String order, Feed f) {
        list.sort(Comparator.comparingLong((Dynamic d) -> -d.created));
        if ("1".equals(order)) {
            list.sort(Comparator.comparingInt((Dynamic d) -> -(d.likes.size() * 2 + commentCount(f, d) * 3 + d.share)));
        }
    }

    private static int commentCount(Feed f, Dynamic d) {
        int n = 0;
        for (Comment c : f.comments) {
            n += c.dynamic_id == d.id ? 1 : 0;
        }
        return n;
    }

    /** Distance in km on the sphere. */
    private static double km(Account me, Dynamic d) {
        double la1 = Math.toRadians(me.lat);
        double la2 = Math.toRadians(d.lat);
        double dl = Math.toRadians(d.lng - me.lng);
        double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl);
        return 6371 * Math.acos(Math.max(-1, Math.min(1, c)));
    }

    private static List<Dynamic> page(List<Dynamic> all, Request req) {
        return Bean.page(all, req, 10);
    }

    private static List<Map<String, Object>> beans(Store s, Request req, List<Dynamic> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Dynamic d : list) {
            out.add(bean(s, req, d));
        }
        return out;
    }

    /** A dynamic as the app's DynamicBean and DongTaiBean. */
    static Map<String, Object> bean(Store s, Request req, Dynamic d) {
        Feed f = feed(s);
        Account author = s.userById(d.user_id);
        String nickname = author == null ? "已注销用户" : author.nickname;
        String avatar = author == null ? "" : Bean.url(req, author.avatar);
        Account me = req.user();
        int comments = commentCount(f, d);
        String place = join(d.province, d.city, d.area, d.address);
        Map<String, Object> m = Bean.of("id", String.valueOf(d.id), "user_id", String.valueOf(d.user_id),
                "user_info", Bean.of("id", d.user_id, "nickname", nickname, "avatar", avatar),
                "nickname", nickname, "avatar", avatar, "address", place, "province", d.province,
                "city", d.city, "area", d.area, "create_time", Bean.time(d.created),
                "new_create_time", Bean.ago(d.created), "status", String.valueOf(d.status),
                "is_topping", String.valueOf(d.top),
                "is_follower", me != null && Follows.of(s).follows(me.id, d.user_id) ? "1" : "2",
                "text_describe", d.text == null ? "" : d.text, "url", Bean.urls(req, d.urls),
                "is_give", me != null && d.likes.contains(me.id) ? 1 : 2, "share", d.share,
                "trendsCommentCount", comments, "comment_count", String.valueOf(comments),
                "giveCount", d.likes.size(), "privacy", String.valueOf(d.privacy));
        if (me != null && me.lat != null && d.lat != null) {
            m.put("distance", String.format("%.1fkm", km(me, d)));
        }
        return m;
    }

    /** A comment or reply: its author under f_id/f_nickname/f_avatar (DongTaiBean). */
    private static Map<String, Object> commentBean(Store s, Request req, Dynamic d, Comment c) {
        Account author = s.userById(c.user_id);
        Account to = c.to_user_id == 0 ? null : s.userById(c.to_user_id);
        return Bean.of("id", String.valueOf(c.id), "user_id", String.valueOf(c.user_id),
                "top_id", String.valueOf(c.top_id), "content", c.content, "url", Bean.urls(req, c.urls),
                "create_time", Bean.ago(c.created), "f_id", String.valueOf(c.user_id),
                "f_nickname", author == null ? "已注销用户" : author.nickname,
                "f_avatar", author == null ? "" : Bean.url(req, author.avatar),
                "to_nickname", to == null ? null : to.nickname, "is_author", c.user_id == d.user_id);
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p != null) {
                sb.append(p);
            }
        }
        return sb.toString();
    }
}
