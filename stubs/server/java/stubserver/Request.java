package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One API call as a handler sees it: the path below /api/, the fields from the query string and
 * from the body (form-url-encoded, multipart text parts or a flat JSON object, as Retrofit's
 * {@code @Query}, {@code @Field}, {@code @Part} and {@code @Body} send them), uploaded files, and
 * the user that the {@code token} header belongs to.
 */
public final class Request {

    /** One uploaded file of a multipart body. */
    public static final class Part {
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** The path below /api/, e.g. "user/mobile_login". */
    public final String path;
    /** The session token from the {@code token} header, or null. */
    public final String token;
    /** "http://host:port" as the client reached this server, for building absolute URLs. */
    public final String baseUrl;

    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, Part> files = new LinkedHashMap<>();
    private JsonElement json;
    private Account user;

    Request(HttpExchange ex, String path) throws IOException {
        this.method = ex.getRequestMethod();
        this.path = path;
        String t = ex.getRequestHeaders().getFirst("token");
        this.token = t == null || t.trim().isEmpty() ? null : t.trim();
        String host = ex.getRequestHeaders().getFirst("Host");
        this.baseUrl = "http://" + (host != null ? host
                : "127.0.0.1:" + ex.getLocalAddress().getPort());
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json") && body.length > 0) {
            parseJson(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
        }
    }

    /** The field's value, or null when it was not sent. */
    public String field(String name) {
        return fields.get(name);
    }

    /** The field's trimmed value, or "" when it was not sent. */
    public String text(String name) {
        String v = fields.get(name);
        return v == null ? "" : v.trim();
    }

    /** The field's trimmed value; fails with {@code msg} when it is missing or blank. */
    public String need(String name, String msg) {
        String v = text(name);
        if (v.isEmpty()) {
            throw ApiException.fail(msg);
        }
        return v;
    }

    /** The field as an int, or {@code def} when it is missing or not a number. */
    public int intField(String name, int def) {
        try {
            return Integer.parseInt(text(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean has(String name) {
        return fields.containsKey(name);
    }

    public Map<String, String> fields() {
        return Collections.unmodifiableMap(fields);
    }

    /** Uploaded files by part name. */
    public Map<String, Part> files() {
        return Collections.unmodifiableMap(files);
    }

    /** The JSON body as sent ({@code @Body}), or null. */
    public JsonElement json() {
        return json;
    }

    /** The logged-in user; on paths registered with {@link Router#user} it is never null. */
    public Account user() {
        return user;
    }

    void setUser(Account user) {
        this.user = user;
    }

    private void parseUrlEncoded(String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Keeps the JSON and copies its top-level plain values into the fields. */
    private void parseJson(String text) {
        try {
            json = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw ApiException.fail("请求数据格式错误");
        }
        if (json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    fields.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
    }

    /** Text parts become fields; parts with a filename become files. */
    private void parseMultipart(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        // ISO-8859-1 maps bytes one to one, so offsets in the string are offsets in the body.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("--" + Pattern.quote(boundary))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = chunk.substring(0, headEnd);
            String content = chunk.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerParam(head, "name");
            if (name == null) {
                continue;
            }
            String filename = headerParam(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename == null) {
                fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                String type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                files.put(name, new Part(filename, type, bytes));
            }
        }
    }

    private static String headerParam(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1),
                StandardCharsets.UTF_8) : null;
    }
}
