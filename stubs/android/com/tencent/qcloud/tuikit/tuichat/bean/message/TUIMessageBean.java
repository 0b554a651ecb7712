package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Part of the Tencent TUIKit stand-in: one chat message as the message list shows it.
 */
public class TUIMessageBean {

    private final String sender;
    private final String text;
    private final boolean self;
    private final long timestamp;

    /**
     * @param sender IM user id of the sender
     * @param text what the list shows
     * @param self whether the signed-in user sent it
     * @param timestamp seconds since the epoch
     */
    public TUIMessageBean(String sender, String text, boolean self, long timestamp) {
        this.sender = sender;
        this.text = text;
        this.self = self;
        this.timestamp = timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public boolean isSelf() {
        return self;
    }

    public long getMessageTime() {
        return timestamp;
    }
}
