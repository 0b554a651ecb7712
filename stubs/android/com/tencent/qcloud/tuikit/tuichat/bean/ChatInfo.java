package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Stand-in for the Tencent TUIKit chat description (TUIKit is not served by any registry): who the
 * chat is with and what kind of chat it is.
 */
public class ChatInfo implements Serializable {

    /** One-to-one chat (the same value as in the IM SDK). */
    public static final int TYPE_C2C = 1;
    /** Group chat (the same value as in the IM SDK). */
    public static final int TYPE_GROUP = 2;

    private String id;
    private String chatName;
    private int type = TYPE_C2C;

    /** The partner's IM user id (or the group id). */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The name shown in the title bar. */
    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /** {@link #TYPE_C2C} or {@link #TYPE_GROUP}. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ChatInfo{id=" + id + ", chatName=" + chatName + ", type=" + type + "}";
    }
}
