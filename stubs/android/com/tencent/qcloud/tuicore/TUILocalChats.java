package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the Tencent TUIKit stand-in: there is no IM engine, so the one-to-one chats of the
 * signed-in user ({@link TUILogin}) are kept by the stand-in API server (its "im/send" and
 * "im/messages" paths, at the app's {@code server_host} setting), where the other user's app finds
 * them too. This class holds this app's copy: {@link #refresh()} fetches it, {@link #send} sends
 * a message, and listeners hear of changes on the main thread. The chat page, the conversation
 * list and the IM SDK stand-in ({@code com.tencent.imsdk.v2.V2TIMManager#sendC2CTextMessage}) use
 * it.
 */
public final class TUILocalChats {

    /** The IM SDK's error code for a call that needs a signed-in user. */
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    /** The IM SDK's error code for a lost connection. */
    private static final int ERR_SDK_NET_DISCONNECT = 9508;
    /** The IM SDK's error code for a refused request. */
    private static final int ERR_SVR_REFUSED = 20001;

    /** One chat message. */
    public static final class Message {
        public final String sender;
        public final String text;
        public final boolean self;
        /** Seconds since the epoch. */
        public final long time;

        public Message(String sender, String text, boolean self, long time) {
            this.sender = sender;
            this.text = text;
            this.self = self;
            this.time = time;
        }
    }

    /** One conversation: the partner and the messages so far, oldest first. */
    public static final class Chat {
        public final String peerId;
        public String peerName;
        public final List<Message> messages = new ArrayList<>();

        Chat(String peerId, String peerName) {
            this.peerId = peerId;
            this.peerName = peerName;
        }

        /** The newest message, or null. */
        public Message last() {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /** Told on the main thread after chats changed. */
    public interface Listener {
        /** @param peerId the chat that got a message, or null when all were reloaded */
        void onChatChanged(String peerId);
    }

    /** Told on the main thread how a send ended. */
    public interface SendCallback {
        void onSuccess(Message message);

        void onError(int code, String desc);
    }

    private static final String TAG = "TUILocalChats";
    private static final Map<String, Chat> CHATS = new LinkedHashMap<>();
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "tui-chats");
        t.setDaemon(true);
        return t;
    });

    private TUILocalChats() {
    }

    /** Drops the chats held, as when another user signs in. */
    static void clear() {
        synchronized (CHATS) {
            CHATS.clear();
        }
    }

    /** Fetches the signed-in user's chats from the server; listeners hear of it. */
    public static void refresh() {
        String user = TUILogin.getLoginUser();
        String sig = TUILogin.getUserSig();
        if (user == null) {
            return;
        }
        IO.execute(() -> {
            try {
                JSONArray list = call("im/messages", user, sig, "").getJSONArray("data");
                MAIN.post(() -> {
                    if (!user.equals(TUILogin.getLoginUser())) {
                        return;
                    }
                    synchronized (CHATS) {
                        // Names the server doesn't know (IM accounts that aren't app users, such
                        // as the customer service) stay as the chat page gave them.
                        Map<String, String> names = new HashMap<>();
                        for (Chat chat : CHATS.values()) {
                            names.put(chat.peerId, chat.peerName);
                        }
                        CHATS.clear();
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject m = list.optJSONObject(i);
                            String peer = m.optString("peer");
                            String name = m.optString("peer_name");
                            put(peer, name.isEmpty() ? names.get(peer) : name, messageOf(m, user));
                        }
                    }
                    tell(null);
                });
            } catch (IOException | JSONException e) {
                Log.w(TAG, "refresh failed: " + e.getMessage());
            }
        });
    }

    /**
     * Sends {@code text} from the signed-in user to {@code peerId} through the server. On success
     * the message joins that chat and listeners hear of it.
     */
    public static void send(String peerId, String peerName, String text, SendCallback callback) {
        String user = TUILogin.getLoginUser();
        String sig = TUILogin.getUserSig();
        if (user == null) {
            MAIN.post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        IO.execute(() -> {
            try {
                JSONObject data = call("im/send", user, sig,
                        "&to=" + encode(peerId) + "&text=" + encode(text)).getJSONObject("data");
                Message message = messageOf(data, user);
                MAIN.post(() -> {
                    String name = peerName == null || peerName.isEmpty() ? data.optString("peer_name") : peerName;
                    synchronized (CHATS) {
                        put(peerId, name, message);
                    }
                    callback.onSuccess(message);
                    tell(peerId);
                });
            } catch (ServerRefused e) {
                MAIN.post(() -> callback.onError(ERR_SVR_REFUSED, e.getMessage()));
            } catch (IOException | JSONException e) {
                MAIN.post(() -> callback.onError(ERR_SDK_NET_DISCONNECT, String.valueOf(e.getMessage())));
            }
        });
    }

    /** The messages with {@code peerId}, oldest first (a copy). */
    public static List<Message> messages(String peerId) {
        synchronized (CHATS) {
            Chat chat = CHATS.get(peerId);
            return chat == null ? new ArrayList<>() : new ArrayList<>(chat.messages);
        }
    }

    /** All chats, most recently active first (a copy). */
    public static List<Chat> chats() {
        synchronized (CHATS) {
            List<Chat> list = new ArrayList<>(CHATS.values());
            Collections.reverse(list);
            return list;
        }
    }

    public static void addListener(Listener l) {
        LISTENERS.add(l);
    }

    public static void removeListener(Listener l) {
        LISTENERS.remove(l);
    }

    /** Adds a message to the chat with {@code peerId}, creating the chat if needed. */
    private static void put(String peerId, String peerName, Message message) {
        Chat chat = CHATS.remove(peerId);
        if (chat == null) {
            chat = new Chat(peerId, peerName);
        } else if (peerName != null && !peerName.isEmpty()) {
            chat.peerName = peerName;
        }
        chat.messages.add(message);
        // Re-inserted so iteration order is "least recently active first".
        CHATS.put(peerId, chat);
    }

    private static void tell(String peerId) {
        for (Listener l : LISTENERS) {
            l.onChatChanged(peerId);
        }
    }

    private static Message messageOf(JSONObject m, String user) {
        String from = m.optString("from");
        return new Message(from, m.optString("text"), user.equals(from), m.optLong("time"));
    }

    /** A refusal by the server, with its message. */
    private static final class ServerRefused extends IOException {
        ServerRefused(String message) {
            super(message);
        }
    }

    /** Posts to an API path of the server and returns its answer; a refusal throws. */
    private static JSONObject call(String path, String user, String sig, String moreFields)
            throws IOException, JSONException {
        HttpURLConnection c = (HttpURLConnection) new URL(serverUrl() + "api/" + path).openConnection();
        try {
            c.setConnectTimeout(10_000);
            c.setReadTimeout(10_000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            byte[] body = ("user_id=" + encode(user) + "&user_sig=" + encode(sig) + moreFields)
                    .getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
            }
            JSONObject answer = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            if (answer.optInt("code") != 1) {
                throw new ServerRefused(answer.optString("msg"));
            }
            return answer;
        } finally {
            c.disconnect();
        }
    }

    /** The app's server_host setting (ends with "/"). */
    private static String serverUrl() throws IOException {
        Context context = TUILogin.getAppContext();
        int id = context == null ? 0
                : context.getResources().getIdentifier("server_host", "string", context.getPackageName());
        if (id == 0) {
            throw new IOException("no server_host setting");
        }
        String url = context.getString(id);
        return url.endsWith("/") ? url : url + "/";
    }

    private static String encode(String s) throws IOException {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }
}
