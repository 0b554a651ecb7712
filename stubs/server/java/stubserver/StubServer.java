/*
 * Stand-in for the app maker's API server, which can't be had. A small program of its own (JDK
 * HttpServer and Gson, no Android): it listens on 127.0.0.1 only, keeps its state in memory,
 * seeded from stubs/server/seed.json, and serves what the app calls under /api/ (answers
 * {"code":1,"msg":"...","data":...}), plus the WebView pages under /page/, files under /files/
 * and, standing in for Qiniu's upload host, multipart uploads posted to / or /upload.
 * Start: mvn exec:java, or java -cp CLASSES:GSON_JAR [-Dstub.server.port=18080]
 * [-Dstub.server.seed=PATH] stubserver.StubServer
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in server: binds the port, routes /api/ calls through the {@link Router} filled by
 * the area classes, and serves pages and files from the {@link Store}.
 */
public final class StubServer {

    /** Port used when the system property stub.server.port is not set. */
    public static final int DEFAULT_PORT = 18080;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router;

    private StubServer(HttpServer http, ExecutorService executor, Store store, Router router) {
        this.http = http;
        this.executor = executor;
        this.store = store;
        this.router = router;
    }

    /**
     * Loads the seed (see {@link Store#locateSeed}) and starts serving on 127.0.0.1:port
     * (0 picks a free port, see {@link #port()}).
     */
    public static StubServer start(int port) throws IOException {
        Path seed = Store.locateSeed();
        Store store = Store.load(seed);
        Router router = new Router(store);
        // One line per area; each area keeps its paths in its own class.
        AccountRoutes.register(router, store);
        CommonRoutes.register(router, store);
        BoxRoutes.register(router, store);
        FriendBoxRoutes.register(router, store);
        MallRoutes.register(router, store);
        OrderRoutes.register(router, store);
        FeedRoutes.register(router, store);
        PeopleRoutes.register(router, store);
        RewardRoutes.register(router, store);
        SettingRoutes.register(router, store);

        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        StubServer server = new StubServer(http, executor, store, router);
        http.createContext("/", server::handle);
        http.start();
        System.out.println("[stub-server] serving http://127.0.0.1:" + server.port()
                + "/api/ (seed " + seed.toAbsolutePath().normalize() + ")");
        return server;
    }

    /** Stops serving at once. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The bound port. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app uses, e.g. http://127.0.0.1:18080/api/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** The SMS code last sent to the phone and not used yet, or null (for tests). */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.lastSmsCode(mobile);
        }
    }

    /** The server's state, for tests; lock it while reading or changing it. */
    public Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("stub.server.port", DEFAULT_PORT);
        StubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        // Serve until the process is stopped (mvn exec:java returns when main does).
        try {
            new CountDownLatch(1).await();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                handleApi(ex, path.substring("/api/".length()).replaceAll("/+$", ""));
            } else if (path.startsWith("/page/")) {
                String name = path.substring("/page/".length());
                String html = router.renderPage(new Request(ex, name));
                if (html == null) {
                    synchronized (store) {
                        html = CommonRoutes.pageHtml(store, name);
                    }
                }
                if (html == null) {
                    sendText(ex, 404, "no such page");
                } else {
                    send(ex, 200, "text/html; charset=utf-8", utf8(html));
                }
            } else if (path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                Store.StoredFile f = store.file(name);
                if (f == null && Pictures.canMake(name)) {
                    store.putFile(name, Pictures.make(name), Uploads.typeOf(name));
                    f = store.file(name);
                }
                if (f == null) {
                    sendText(ex, 404, "no such file");
                } else {
                    send(ex, 200, f.contentType, f.bytes);
                }
            } else if ((path.equals("/") || path.equals("/upload"))
                    && "POST".equals(ex.getRequestMethod())) {
                handleUpload(ex);
            } else {
                sendText(ex, 404, "not found");
            }
        } catch (RuntimeException | IOException e) {
            System.out.println("[stub-server] error on " + ex.getRequestURI() + ": " + e);
            e.printStackTrace();
            sendText(ex, 500, "server error");
        } finally {
            ex.close();
        }
    }

    /** Answers an API call; an unknown path gets HTTP 404 and a line on stdout. */
    private void handleApi(HttpExchange ex, String path) throws IOException {
        String call = ex.getRequestMethod() + " /api/" + path;
        JsonObject answer;
        try {
            answer = router.dispatch(new Request(ex, path));
        } catch (ApiException e) {
            // A body that can't be read at all (e.g. broken JSON).
            answer = Router.answer(e.code, e.getMessage(), null);
        }
        if (answer == null) {
            System.out.println("[stub-server] " + call + " -> no such path");
            JsonObject missing = Router.answer(404, "接口不存在", null);
            send(ex, 404, JSON, utf8(Store.GSON_NULLS.toJson(missing)));
            return;
        }
        System.out.println("[stub-server] " + call + " -> " + answer.get("code") + " "
                + answer.get("msg").getAsString());
        send(ex, 200, JSON, utf8(Store.GSON_NULLS.toJson(answer)));
    }

    /**
     * A Qiniu form upload: answers {"key","hash",...} with an X-Reqid header, or HTTP 401/400 with
     * {"error":"..."}, as Qiniu's upload host does.
     */
    private void handleUpload(HttpExchange ex) throws IOException {
        Request req = new Request(ex, "upload");
        Object answer;
        int status = 200;
        try {
            answer = router.runRaw(r -> Uploads.of(store).receive(r), req);
        } catch (ApiException e) {
            status = e.code == ApiException.UNAUTHORIZED ? 401 : 400;
            answer = java.util.Collections.singletonMap("error", e.getMessage());
        }
        System.out.println("[stub-server] POST upload -> " + status);
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        send(ex, status, JSON, utf8(Store.GSON.toJson(answer)));
    }

    private static final String JSON = "application/json; charset=utf-8";

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", utf8(text));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body)
            throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of 0 would mean "chunked" to HttpServer; -1 means no body.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
