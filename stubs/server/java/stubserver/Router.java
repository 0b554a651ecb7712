package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps API paths (below /api/, e.g. "user/mobile_login") to handlers and wraps what they return
 * in the app's answer {@code {"code":1,"msg":"...","data":...}}. The HTTP method is not checked:
 * Retrofit declares GET for some calls and POST for others, and fields are read from both the
 * query string and the body. Handlers run one at a time under the store's lock, so they need no
 * locking of their own.
 */
public final class Router {

    /** Answers one call: returns the data (or a {@link Reply}), or throws {@link ApiException}. */
    public interface Handler {
        Object handle(Request req);
    }

    private static final class Route {
        final Handler handler;
        final boolean needsUser;

        Route(Handler handler, boolean needsUser) {
            this.handler = handler;
            this.needsUser = needsUser;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Handler> pages = new HashMap<>();
    private final Store store;

    public Router(Store store) {
        this.store = store;
    }

    /** A path anyone may call; {@link Request#user()} is set when a known token is sent. */
    public void open(String path, Handler handler) {
        add(path, new Route(handler, false));
    }

    /** A path that needs a logged-in user: without a known token it answers code 401. */
    public void user(String path, Handler handler) {
        add(path, new Route(handler, true));
    }

    private void add(String path, Route route) {
        if (routes.put(path, route) != null) {
            throw new IllegalStateException("path registered twice: " + path);
        }
    }

    public boolean has(String path) {
        return routes.containsKey(path);
    }

    /**
     * A page /page/NAME made from the state at each request: the handler returns the whole HTML
     * text (or null for "no such page"); {@link Request#user()} is set when a known token is sent.
     */
    public void page(String name, Handler handler) {
        if (pages.put(name, handler) != null) {
            throw new IllegalStateException("page registered twice: " + name);
        }
    }

    /** The HTML of a registered page, or null when none is registered under the request's path. */
    String renderPage(Request req) {
        Handler h = pages.get(req.path);
        if (h == null) {
            return null;
        }
        synchronized (store) {
            req.setUser(store.userByToken(req.token));
            try {
                Object out = h.handle(req);
                return out == null ? null : out.toString();
            } catch (ApiException e) {
                return null;
            }
        }
    }

    /** Runs a handler outside the API envelope (uploads), under the store's lock. */
    Object runRaw(Handler handler, Request req) {
        synchronized (store) {
            req.setUser(store.userByToken(req.token));
            return handler.handle(req);
        }
    }

    /** Runs the handler of the request's path and builds the answer; null for an unknown path. */
    JsonObject dispatch(Request req) {
        Route route = routes.get(req.path);
        if (route == null) {
            return null;
        }
        int code = 1;
        String msg = "请求成功";
        Object data = null;
        synchronized (store) {
            try {
                req.setUser(store.userByToken(req.token));
                if (route.needsUser && req.user() == null) {
                    throw ApiException.unauthorized();
                }
                Object out = route.handler.handle(req);
                if (out instanceof Reply) {
                    msg = ((Reply) out).msg;
                    data = ((Reply) out).data;
                } else {
                    data = out;
                }
            } catch (ApiException e) {
                code = e.code;
                msg = e.getMessage();
                data = e.data;
            }
        }
        return answer(code, msg, data);
    }

    /** The answer envelope; null fields inside data are left out, a null data stays null. */
    static JsonObject answer(int code, String msg, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", Store.GSON.toJsonTree(data));
        return answer;
    }
}
