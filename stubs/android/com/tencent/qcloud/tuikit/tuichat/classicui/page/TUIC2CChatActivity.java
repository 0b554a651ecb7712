package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

/**
 * Stand-in for the Tencent TUIKit one-to-one chat page (TUIKit is not served by any registry). It
 * reads the extras "chatId", "chatName" and "chatType", shows a {@link TUIC2CChatFragment} (title
 * bar with the partner, message list, input) as its whole content and then calls
 * {@link #initChat(ChatInfo)}. Without a "chatId" the page closes.
 */
public class TUIC2CChatActivity extends AppCompatActivity {

    private static final String TAG = "TUIC2CChatActivity";
    private static final String FRAGMENT_TAG = "tui_c2c_chat";

    /** The chat fragment; attached once {@code onCreate} has run. */
    protected TUIC2CChatFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment existing = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (existing instanceof TUIC2CChatFragment) {
            chatFragment = (TUIC2CChatFragment) existing;
        } else {
            chatFragment = new TUIC2CChatFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, chatFragment, FRAGMENT_TAG)
                    .commitNow();
        }
        startChat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        startChat(intent);
    }

    /** Shows the chat described by {@code chatInfo}; subclasses add to this. */
    public void initChat(ChatInfo chatInfo) {
        chatFragment.setChatInfo(chatInfo);
        setTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
    }

    private void startChat(Intent intent) {
        ChatInfo info = chatInfoOf(intent);
        if (info == null) {
            Log.e(TAG, "no chatId in the intent, closing");
            finish();
            return;
        }
        initChat(info);
    }

    private static ChatInfo chatInfoOf(Intent intent) {
        if (intent == null || TextUtils.isEmpty(intent.getStringExtra("chatId"))) {
            return null;
        }
        ChatInfo info = new ChatInfo();
        info.setId(intent.getStringExtra("chatId"));
        info.setChatName(intent.getStringExtra("chatName"));
        info.setType(intent.getIntExtra("chatType", ChatInfo.TYPE_C2C));
        return info;
    }
}
