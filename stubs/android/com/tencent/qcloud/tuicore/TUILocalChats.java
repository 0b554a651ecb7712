package com.tencent.qcloud.tuicore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of the Tencent TUIKit stand-in: there is no IM engine, so the one-to-one chats of this app
 * run are kept here in memory. The chat page and the IM SDK stand-in
 * ({@code com.tencent.imsdk.v2.V2TIMManager#sendC2CTextMessage}) add messages, and the chat page
 * and the conversation list show them.
 */
public final class TUILocalChats {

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

    /** Told after a chat got a new message. */
    public interface Listener {
        void onChatChanged(String peerId);
    }

    private static final Map<String, Chat> CHATS = new LinkedHashMap<>();
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private TUILocalChats() {
    }

    /** Adds a message to the chat with {@code peerId}, creating the chat if needed. */
    public static void add(String peerId, String peerName, Message message) {
        synchronized (CHATS) {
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
        for (Listener l : LISTENERS) {
            l.onChatChanged(peerId);
        }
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
}
