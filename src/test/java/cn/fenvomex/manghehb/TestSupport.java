package cn.fenvomex.manghehb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.data.local.BoxSource;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.local.ProvinceSource;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.network.XResponse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the tests share: a fresh install per test, the stand-in server on the app's configured
 * port, a signed-in user, and waiting for network answers on the main looper.
 */
public final class TestSupport {
    private static StubServer sServer;

    private TestSupport() {}

    /**
     * Robolectric keeps static fields from one test to the next, while each test gets a new
     * application and empty preferences: the stores that cache their preferences are dropped so
     * each test starts as a fresh install.
     */
    public static void freshInstall() throws Exception {
        for (Class<?> store : new Class<?>[]{CommonSource.class, UserSource.class, BoxSource.class, ProvinceSource.class}) {
            Field field = store.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * The stand-in server on the port of the app's server_host setting, started once per run.
     */
    public static synchronized StubServer server() {
        if (sServer == null) {
            String host = RuntimeEnvironment.getApplication().getString(R.string.server_host);
            try {
                sServer = StubServer.start(Uri.parse(host).getPort());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return sServer;
    }

    /**
     * Signs in on the server with a password and stores the session as the app does after a
     * login, with consent given, so screens open as for a signed-in user.
     */
    public static LoginBean signIn(String mobile, String password) throws Exception {
        server();
        String body = "mobile=" + URLEncoder.encode(mobile, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8");
        XResponse<LoginBean> response = new Gson().fromJson(post(null, "user/mobile_login", body),
                new TypeToken<XResponse<LoginBean>>() {}.getType());
        if (!response.isSuccess()) throw new IllegalStateException(response.getMsg());
        LoginBean login = response.getData();
        CommonSource.getInstance().setAgreementPrivacyPolicy();
        UserSource.getInstance().setToken(login.userinfo.token);
        UserSource.getInstance().setUser(login.userinfo);
        UserSource.getInstance().setIMUserId(login.userinfo.id);
        UserSource.getInstance().setIMUserSig(login.user_sig);
        return login;
    }

    /**
     * Posts to the stand-in server's API as the app does (with the token header when there is a
     * token; a JSON body when it starts with "{", else a form) and gives back the answer's text.
     */
    public static String post(String token, String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(Config.getBaseApiUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
        if (token != null) c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The user allows the permissions the activity asked for last. */
    public static void allowPermissions(Activity activity) throws InterruptedException {
        idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /**
     * Runs the main looper until the condition holds (answers arrive on other threads), failing
     * after 30 s (uploads through Qiniu's SDK can be slow on a busy machine).
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }
}
