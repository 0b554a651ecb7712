package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUILocalChats;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent TUIKit conversation layout (TUIKit is not served by any registry),
 * built in code: the conversation list, with a "no conversations" text while it is empty.
 * Conversations come from the in-memory {@link TUILocalChats}.
 */
public class ConversationLayout extends FrameLayout {

    private final ConversationListLayout conversationList;
    private final TextView emptyView;

    public ConversationLayout(Context context) {
        super(context);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText("暂无会话");
        emptyView.setTextColor(Color.GRAY);
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(emptyView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        conversationList.getAdapter().registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        updateEmptyView();
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        updateEmptyView();
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        updateEmptyView();
                    }
                });
        updateEmptyView();
    }

    /** The list of conversations. */
    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** Reloads the conversations, most recently active first. */
    public void loadConversations() {
        List<ConversationInfo> list = new ArrayList<>();
        for (TUILocalChats.Chat chat : TUILocalChats.chats()) {
            TUILocalChats.Message last = chat.last();
            list.add(new ConversationInfo(chat.peerId, chat.peerName,
                    last == null ? "" : last.text, 0, last == null ? 0 : last.time));
        }
        conversationList.getAdapter().setDataSource(list);
    }

    private void updateEmptyView() {
        emptyView.setVisibility(conversationList.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
