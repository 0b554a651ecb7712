package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

/**
 * Stand-in for the Tencent TUIKit one-to-one chat fragment (TUIKit is not served by any
 * registry): hosts one {@link ChatView}. The view is made on first use, so it can be reached as
 * soon as the fragment is attached, before the fragment's own view is created.
 */
public class TUIC2CChatFragment extends Fragment {

    private ChatView chatView;
    private ChatInfo chatInfo;

    /** The chat view; needs the fragment to be attached. */
    public ChatView getChatView() {
        if (chatView == null) {
            chatView = new ChatView(requireContext());
            if (chatInfo != null) {
                chatView.setChatInfo(chatInfo);
            }
        }
        return chatView;
    }

    /** Shows the chat described by {@code info}. */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        if (getContext() != null) {
            getChatView().setChatInfo(info);
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ChatView view = getChatView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
