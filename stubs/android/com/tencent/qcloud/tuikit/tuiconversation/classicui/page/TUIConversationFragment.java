package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.TUILocalChats;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

/**
 * Stand-in for the Tencent TUIKit conversation list page (TUIKit is not served by any registry):
 * a fragment holding one {@link ConversationLayout}; each time it resumes the chats are fetched
 * from the stand-in server, and the list is redrawn whenever they change. The layout is made on first use, so it can be reached as soon as the
 * fragment is attached.
 */
public class TUIConversationFragment extends Fragment {

    private ConversationLayout conversationLayout;
    private final TUILocalChats.Listener chatListener = peerId -> {
        if (conversationLayout != null && isResumed()) {
            conversationLayout.post(conversationLayout::loadConversations);
        }
    };

    /** The conversation layout; needs the fragment to be attached. */
    public ConversationLayout getConversationLayout() {
        if (conversationLayout == null) {
            conversationLayout = new ConversationLayout(requireContext());
        }
        return conversationLayout;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ConversationLayout layout = getConversationLayout();
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        TUILocalChats.addListener(chatListener);
        getConversationLayout().loadConversations();
        TUILocalChats.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        TUILocalChats.removeListener(chatListener);
    }
}
