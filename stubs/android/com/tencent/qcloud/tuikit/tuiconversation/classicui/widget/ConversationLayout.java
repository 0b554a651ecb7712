package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuicore.TUILocalChats;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent TUIKit conversation layout (TUIKit is not served by any registry),
 * built in code: the conversation list (like TUIKit's, it shows no text of its own while empty).
 * Conversations come from {@link TUILocalChats} (kept by the stand-in server).
 */
public class ConversationLayout extends FrameLayout {

    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        super(context);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The list of conversations. */
    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** Shows the conversations held, most recently active first. */
    public void loadConversations() {
        List<ConversationInfo> list = new ArrayList<>();
        for (TUILocalChats.Chat chat : TUILocalChats.chats()) {
            TUILocalChats.Message last = chat.last();
            list.add(new ConversationInfo(chat.peerId, chat.peerName,
                    last == null ? "" : last.text, 0, last == null ? 0 : last.time));
        }
        conversationList.getAdapter().setDataSource(list);
    }
}
