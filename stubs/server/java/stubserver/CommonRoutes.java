package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the start needs besides accounts: the upgrade check (seed "version", the app's UpgradeBean)
 * and the agreement texts (seed "pages" and "agreements"), both as API data and as the plain HTML
 * pages /page/NAME that the app opens in a WebView. (common/get_agreement type 5 is the malls'
 * activity scores: the app asks for them there.)
 */
final class CommonRoutes {

    private CommonRoutes() {
    }

    static void register(Router r, Store s) {
        publishDownloads(s);

        // Fields type ("2" Android) and version (the app's version name). The app compares
        // version_code with its own, so the answer is the same for every caller.
        r.open("index/versionCheck", req -> upgradeBean(s, req.baseUrl));

        // Agreement text by type (1 user agreement, 4 privacy policy, ...), as an HTML fragment.
        // IService sends it as a GET query, CommonService as a form POST.
        // Type 5 is what the malls ask for their activity scores (MallRepo.getMallScore): a JSON
        // text of each mall's score, which the app parses into MallScoreBean.
        r.open("common/get_agreement", req -> {
            if ("5".equals(req.text("type"))) {
                return Malls.of(s).scoreJson();
            }
            String page = agreementPage(s, req.need("type", "缺少协议类型"));
            JsonObject p = page == null ? null : s.seedObject("pages").getAsJsonObject(page);
            if (p == null) {
                throw ApiException.fail("协议不存在");
            }
            return fragment(p);
        });
    }

    /**
     * The seed's version entry with the keys of the app's UpgradeBean (newversion, version_code,
     * oldversion, app_download_url, coerce, content, status, downloadurl); links starting with
     * "/" are made absolute against the address the app used.
     */
    static Map<String, Object> upgradeBean(Store s, String baseUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : s.seedObject("version").entrySet()) {
            if (e.getKey().startsWith("_") || !e.getValue().isJsonPrimitive()) {
                continue;
            }
            if (e.getValue().getAsJsonPrimitive().isNumber()) {
                m.put(e.getKey(), e.getValue().getAsInt());
            } else {
                String v = e.getValue().getAsString();
                m.put(e.getKey(), v.startsWith("/") ? baseUrl + v : v);
            }
        }
        return m;
    }

    /** Puts a small stand-in package at each /files/ link of the version entry. */
    private static void publishDownloads(Store s) {
        JsonObject v = s.seedObject("version");
        for (String key : new String[] {"app_download_url", "downloadurl"}) {
            JsonElement link = v.get(key);
            if (link != null && link.getAsString().startsWith("/files/")) {
                String name = link.getAsString().substring("/files/".length());
                String text = "stand-in upgrade package of the blind-box app, version "
                        + (v.has("newversion") ? v.get("newversion").getAsString() : "?") + "\n";
                s.putFile(name, text.getBytes(StandardCharsets.UTF_8),
                        "application/vnd.android.package-archive");
            }
        }
    }

    /** The page name the seed's "agreements" gives for a type, or null. */
    private static String agreementPage(Store s, String type) {
        JsonElement e = s.seedObject("agreements").get(type);
        return e == null ? null : e.getAsString();
    }

    /** A whole HTML page for /page/NAME, or null when the seed has no such page. */
    static String pageHtml(Store s, String name) {
        JsonElement e = s.seedObject("pages").get(name);
        if (e == null || !e.isJsonObject()) {
            return null;
        }
        JsonObject p = e.getAsJsonObject();
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + escape(title(p)) + "</title></head>\n<body>\n"
                + fragment(p) + "</body></html>\n";
    }

    /** The page's title and paragraphs as HTML. */
    private static String fragment(JsonObject p) {
        StringBuilder sb = new StringBuilder("<h3>").append(escape(title(p))).append("</h3>\n");
        JsonArray paragraphs =
                p.has("paragraphs") ? p.getAsJsonArray("paragraphs") : new JsonArray();
        for (JsonElement para : paragraphs) {
            sb.append("<p>").append(escape(para.getAsString())).append("</p>\n");
        }
        return sb.toString();
    }

    private static String title(JsonObject p) {
        return p.has("title") ? p.get("title").getAsString() : "";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }
}
