package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Qiniu file store: common/qiniu_token hands out upload tokens in Qiniu's form
 * ("AK:SIGN:base64url(putPolicy)", which the Qiniu SDK parses), and a multipart POST to the
 * server's root (the Qiniu form upload: fields token, key, file) or to /api/common/upload keeps the
 * file and serves it back at /files/KEY, which is what the app's Config.getQiNiuFullUrl builds.
 */
final class Uploads {

    /** How long an upload token lasts, in seconds. */
    static final long TOKEN_SECONDS = 3600;
    /** The biggest file taken, in bytes. */
    static final int MAX_BYTES = 50 * 1024 * 1024;

    private final Store store;
    /** Issued tokens and when they expire (epoch millis). */
    private final Map<String, Long> tokens = new HashMap<>();

    private Uploads(Store store) {
        this.store = store;
    }

    static Uploads of(Store s) {
        return s.shared(Uploads.class, Uploads::new);
    }

    /** A new upload token for the bucket "manghe-stub". */
    String issueToken() {
        long deadline = System.currentTimeMillis() / 1000 + TOKEN_SECONDS;
        String policy = "{\"scope\":\"manghe-stub\",\"deadline\":" + deadline + "}";
        String encoded = Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        String sign = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        String token = "stub-ak:" + sign + ":" + encoded;
        tokens.put(token, deadline * 1000);
        return token;
    }

    /**
     * Keeps the "file" part of a multipart request under the "key" field (or a new key) and
     * answers Qiniu's fields: key, hash, fsize, mimeType, plus url. A logged-in user may upload
     * without a token (the /api/ variant); otherwise the token must be one of ours and alive.
     */
    Map<String, Object> receive(Request req) {
        String token = req.text("token");
        Long expires = tokens.get(token);
        boolean tokenOk = expires != null && expires > System.currentTimeMillis();
        if (!tokenOk && req.user() == null) {
            throw new ApiException(401, token.isEmpty() ? "缺少上传凭证" : "上传凭证无效或已过期", null);
        }
        Request.Part file = req.files().get("file");
        if (file == null && !req.files().isEmpty()) {
            file = req.files().values().iterator().next();
        }
        if (file == null || file.bytes.length == 0) {
            throw ApiException.fail("请选择要上传的文件");
        }
        if (file.bytes.length > MAX_BYTES) {
            throw ApiException.fail("文件过大");
        }
        String key = req.text("key");
        if (key.isEmpty()) {
            key = UUID.randomUUID().toString().replace("-", "") + extension(file.filename);
        }
        if (!key.matches("[A-Za-z0-9._/-]+") || key.contains("..") || key.startsWith("/")) {
            throw ApiException.fail("文件名不合法");
        }
        String type = file.contentType;
        if (type == null || type.isEmpty() || type.equals("application/octet-stream")) {
            type = typeOf(key);
        }
        store.putFile(key, file.bytes, type);
        return Bean.of("key", key, "hash", sha1(file.bytes), "fsize", file.bytes.length,
                "mimeType", type, "url", req.baseUrl + "/files/" + key);
    }

    private static String extension(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? "" : filename.substring(dot).toLowerCase();
    }

    /** The content type for a file name's extension. */
    static String typeOf(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".gif")) {
            return "image/gif";
        } else if (n.endsWith(".webp")) {
            return "image/webp";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static String sha1(byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(bytes);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
