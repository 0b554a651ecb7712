package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILocalChats;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent TUIKit chat view (TUIKit is not served by any registry), built in
 * code: a title bar with the partner's name (a tap opens their profile), the message list and a
 * text input with a send button. Messages come from, and sent ones go to, {@link TUILocalChats}
 * (kept by the stand-in server); while the view is attached it shows each change to its chat.
 */
public class ChatView extends LinearLayout {

    private final TextView titleView;
    private final MessageRecyclerView messageLayout;
    private final EditText input;
    private ChatInfo chatInfo;
    private final TUILocalChats.Listener chatListener = peerId -> {
        if (chatInfo != null && (peerId == null || peerId.equals(chatInfo.getId()))) {
            loadMessages();
        }
    };

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F2F3F5"));

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(Color.WHITE);
        TextView back = new TextView(context);
        back.setText("‹");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        back.setTextColor(Color.parseColor("#262626"));
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        titleBar.addView(back, new LayoutParams(dp(48), dp(48)));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#262626"));
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Tapping the partner's name opens their profile page, by the name TUIKit starts it by.
        titleView.setOnClickListener(v -> {
            Bundle param = new Bundle();
            param.putString("chatId", chatInfo.getId());
            TUICore.startActivity("FriendProfileActivity", param);
        });
        titleBar.addView(titleView, new LayoutParams(0, dp(48), 1f));
        titleBar.addView(new TextView(context), new LayoutParams(dp(48), dp(48)));
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        messageLayout = new MessageRecyclerView(context);
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setBackgroundColor(Color.WHITE);
        inputBar.setPadding(dp(8), dp(6), dp(8), dp(6));
        input = new EditText(context);
        input.setHint("发送消息");
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        input.setSingleLine(true);
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendInput();
                return true;
            }
            return false;
        });
        inputBar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendInput());
        inputBar.addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the chat with the partner in {@code info} and loads its messages. */
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        String name = info.getChatName();
        titleView.setText(TextUtils.isEmpty(name) ? info.getId() : name);
        loadMessages();
        TUILocalChats.refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TUILocalChats.addListener(chatListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        TUILocalChats.removeListener(chatListener);
        super.onDetachedFromWindow();
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** The message list; its adapter is a {@link MessageAdapter}. */
    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    /** The title bar text view. */
    public TextView getTitleView() {
        return titleView;
    }

    private MessageAdapter adapter() {
        return (MessageAdapter) messageLayout.getAdapter();
    }

    private void loadMessages() {
        List<TUIMessageBean> list = new ArrayList<>();
        for (TUILocalChats.Message m : TUILocalChats.messages(chatInfo.getId())) {
            list.add(new TUIMessageBean(m.sender, m.text, m.self, m.time));
        }
        adapter().setMessages(list);
        messageLayout.scrollToEnd();
    }

    private void sendInput() {
        if (chatInfo == null) {
            return;
        }
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        input.setText("");
        TUILocalChats.send(chatInfo.getId(), chatInfo.getChatName(), text,
                new TUILocalChats.SendCallback() {
                    @Override
                    public void onSuccess(TUILocalChats.Message message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(getContext(),
                                ErrorMessageConverter.convertIMError(code, desc), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private int dp(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }
}
