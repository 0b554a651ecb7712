package com.tencent.qcloud.tuikit.tuiconversation.bean;

/**
 * Part of the Tencent TUIKit stand-in: one row of the conversation list.
 */
public class ConversationInfo {

    private final String id;
    private final String title;
    private final String lastMessage;
    private final int unreadCount;
    private final long lastMessageTime;

    /**
     * @param id the partner's IM user id
     * @param title the name shown
     * @param lastMessage text of the newest message, may be empty
     * @param unreadCount unread messages
     * @param lastMessageTime seconds since the epoch, 0 if unknown
     */
    public ConversationInfo(String id, String title, String lastMessage, int unreadCount,
                            long lastMessageTime) {
        this.id = id;
        this.title = title;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
        this.lastMessageTime = lastMessageTime;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public int getUnRead() {
        return unreadCount;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }
}
