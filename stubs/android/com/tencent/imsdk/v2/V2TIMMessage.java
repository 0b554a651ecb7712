package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK message (com.tencent.imsdk:imsdk, left out of the build: its
 * engine is native code): one text message that {@link V2TIMManager#sendC2CTextMessage} has sent.
 * The app reads nothing from it, so it has no getters; the text itself is kept in the TUIKit
 * stand-in's chat store ({@code com.tencent.qcloud.tuicore.TUILocalChats}).
 */
public class V2TIMMessage {

    private final String msgID;
    private final String sender;
    private final String userID;
    private final String text;
    /** Seconds since the epoch. */
    private final long timestamp;

    V2TIMMessage(String msgID, String sender, String userID, String text, long timestamp) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", userID=" + userID
                + ", text=" + text + ", timestamp=" + timestamp + "}";
    }
}
