package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * The stand-in server's whole state, in memory, seeded from seed.json. Accounts, sessions and SMS
 * codes live here; other areas read their own sections of the seed with {@link #section} and keep
 * their state in objects held by {@link #shared} (Orders, Ledger, Malls, Follows...), so that
 * one area can reach another's. Handlers run under this object's lock (see {@link Router}); only the
 * files map is read without it.
 */
public final class Store {

    /** Gson for data parts: null fields are left out. */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Gson for the answer envelope, so that a null data part is sent as "data":null. */
    static final Gson GSON_NULLS =
            new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** How long a login token lasts, in seconds (30 days). */
    public static final long TOKEN_SECONDS = 30L * 24 * 3600;
    /** How long an SMS code can be used, in milliseconds (10 minutes). */
    static final long SMS_MILLIS = 10L * 60 * 1000;
    /** Wrong tries an SMS code survives. */
    static final int SMS_TRIES = 5;

    /** A file served under /files/. */
    public static final class StoredFile {
        public final byte[] bytes;
        public final String contentType;

        StoredFile(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static final class Session {
        final int userId;
        final long expiresAt;

        Session(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private static final class SmsCode {
        final String code;
        final long expiresAt;
        int wrongTries;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    public final SecureRandom random = new SecureRandom();
    public final List<Account> users;

    private final JsonObject seed;
    private final Path seedPath;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final Map<Class<?>, Object> shared = new HashMap<>();
    private final List<BiConsumer<Account, Map<String, Object>>> userExtras = new ArrayList<>();

    private Store(Path seedPath, JsonObject seed) {
        this.seedPath = seedPath;
        this.seed = seed;
        this.users = section("users", new TypeToken<List<Account>>() { }.getType());
        for (Account a : users) {
            a.fillDefaults();
        }
    }

    /**
     * Finds the seed: the system property {@code stub.server.seed}, else stubs/server/seed.json
     * (run from the repo root), else seed.json (run from stubs/server).
     */
    public static Path locateSeed() {
        String prop = System.getProperty("stub.server.seed");
        if (prop != null && !prop.trim().isEmpty()) {
            return Paths.get(prop.trim());
        }
        Path fromRoot = Paths.get("stubs", "server", "seed.json");
        return Files.exists(fromRoot) ? fromRoot : Paths.get("seed.json");
    }

    /** Reads the seed file into a fresh store. */
    public static Store load(Path seedPath) throws IOException {
        if (!Files.exists(seedPath)) {
            throw new IOException("seed file not found: " + seedPath.toAbsolutePath()
                    + " (set -Dstub.server.seed=PATH)");
        }
        String text = new String(Files.readAllBytes(seedPath), StandardCharsets.UTF_8);
        return new Store(seedPath, JsonParser.parseString(text).getAsJsonObject());
    }

    public Path seedPath() {
        return seedPath;
    }

    /** A top-level object of the seed (e.g. "version", "pages"), or an empty object. */
    public JsonObject seedObject(String key) {
        JsonElement e = seed.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A top-level array of the seed, or an empty one. */
    public com.google.gson.JsonArray seedArray(String key) {
        JsonElement e = seed.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new com.google.gson.JsonArray();
    }

    /** A top-level list of the seed read as {@code type} (a List type); empty when absent. */
    public <T> List<T> section(String key, Type type) {
        JsonElement e = seed.get(key);
        List<T> list = e == null ? null : GSON.fromJson(e, type);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * A new id of a kind ("user", "order"...): one more than the last given, starting above
     * {@code highestSeeded}.
     */
    public int nextId(String kind, int highestSeeded) {
        int next = Math.max(lastIds.getOrDefault(kind, 0), highestSeeded) + 1;
        lastIds.put(kind, next);
        return next;
    }

    /**
     * The state object of an area that other areas also use (orders, ledger, malls...), made by
     * {@code make} on first use and kept.
     */
    @SuppressWarnings("unchecked")
    public <T> T shared(Class<T> type, Function<Store, T> make) {
        Object o = shared.get(type);
        if (o == null) {
            o = make.apply(this);
            shared.put(type, o);
        }
        return (T) o;
    }

    /** Lets an area add its fields (counts, VIP time...) to every user bean the server sends. */
    public void addUserExtra(BiConsumer<Account, Map<String, Object>> extra) {
        userExtras.add(extra);
    }

    /**
     * The app's bean.User for an account, with every area's fields (see {@link Account#toBean})
     * and its pictures as links the app can load.
     */
    public Map<String, Object> userBean(Request req, Account a, String token) {
        Map<String, Object> m = a.toBean(token);
        for (BiConsumer<Account, Map<String, Object>> extra : userExtras) {
            extra.accept(a, m);
        }
        m.put("avatar", Bean.url(req, a.avatar));
        m.put("back_img", Bean.url(req, a.back_img));
        return m;
    }

    // ---- users ----

    public Account userById(int id) {
        for (Account a : users) {
            if (a.id == id && !a.deleted) {
                return a;
            }
        }
        return null;
    }

    public Account userByMobile(String mobile) {
        for (Account a : users) {
            if (!a.deleted && mobile.equals(a.mobile)) {
                return a;
            }
        }
        return null;
    }

    public Account userByOpenid(String openid) {
        for (Account a : users) {
            if (!a.deleted && openid.equals(a.wx_openid)) {
                return a;
            }
        }
        return null;
    }

    /** Makes and keeps a new account for a phone, with no password. */
    public Account createUser(String mobile) {
        int highest = 0;
        for (Account a : users) {
            highest = Math.max(highest, a.id);
        }
        Account a = new Account();
        a.id = nextId("user", highest);
        a.mobile = mobile;
        a.nickname = "盲盒用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        a.invite_code = newInviteCode();
        a.created = System.currentTimeMillis();
        a.fillDefaults();
        users.add(a);
        return a;
    }

    private String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(letters.charAt(random.nextInt(letters.length())));
            }
            String code = sb.toString();
            boolean taken = false;
            for (Account a : users) {
                taken |= code.equals(a.invite_code);
            }
            if (!taken) {
                return code;
            }
        }
    }

    // ---- sessions ----

    /** Starts a session for the user and returns its token (a random UUID). */
    public String issueToken(Account user) {
        String token = UUID.randomUUID().toString();
        long expiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000;
        sessions.put(token, new Session(user.id, expiresAt));
        return token;
    }

    /** The live user of a token, or null for none, unknown, expired or a cancelled account. */
    public Account userByToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) {
            return null;
        }
        if (s.expiresAt < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return userById(s.userId);
    }

    public void dropToken(String token) {
        sessions.remove(token);
    }

    /** Ends every session of a user. */
    public void dropTokensOf(int userId) {
        sessions.values().removeIf(s -> s.userId == userId);
    }

    // ---- SMS codes ----

    /** Makes a new random 6-digit code for the phone, replacing any earlier one, and prints it. */
    public String sendSms(String mobile) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(mobile, new SmsCode(code, System.currentTimeMillis() + SMS_MILLIS));
        System.out.println("[stub-server] sms code for " + mobile + ": " + code);
        return code;
    }

    /** The code last sent to the phone and not used yet, or null. */
    public String lastSmsCode(String mobile) {
        SmsCode c = smsCodes.get(mobile);
        return c == null ? null : c.code;
    }

    /** Checks a code sent to the phone and uses it up; fails with the message the app shows. */
    public void useSmsCode(String mobile, String code) {
        SmsCode c = smsCodes.get(mobile);
        if (c == null) {
            throw ApiException.fail("请先获取验证码");
        }
        if (c.expiresAt < System.currentTimeMillis()) {
            smsCodes.remove(mobile);
            throw ApiException.fail("验证码已过期，请重新获取");
        }
        if (!c.code.equals(code)) {
            // Five wrong tries use the code up, so it can't be guessed.
            if (++c.wrongTries >= SMS_TRIES) {
                smsCodes.remove(mobile);
                throw ApiException.fail("验证码错误次数过多，请重新获取");
            }
            throw ApiException.fail("验证码错误");
        }
        smsCodes.remove(mobile);
    }

    // ---- files ----

    /** Serves {@code bytes} at /files/{@code name}. */
    public void putFile(String name, byte[] bytes, String contentType) {
        files.put(name, new StoredFile(bytes, contentType));
    }

    public StoredFile file(String name) {
        return files.get(name);
    }
}
