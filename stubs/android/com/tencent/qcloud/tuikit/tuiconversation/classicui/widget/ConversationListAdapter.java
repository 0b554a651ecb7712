package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent TUIKit conversation list adapter (TUIKit is not served by any
 * registry): one row per conversation (name, time, newest message, unread count); a tap opens the
 * chat through {@link TUICore#startActivity(String, Bundle)}.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {

    /** Views of one row. */
    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView message;
        final TextView unread;

        Holder(LinearLayout row, TextView title, TextView time, TextView message, TextView unread) {
            super(row);
            this.title = title;
            this.time = time;
            this.message = message;
            this.unread = unread;
        }
    }

    private final List<ConversationInfo> dataSource = new ArrayList<>();

    /** Replaces the conversations shown. */
    public void setDataSource(List<ConversationInfo> list) {
        dataSource.clear();
        if (list != null) {
            dataSource.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The conversations shown (the live list; do not change it). */
    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setBackgroundColor(Color.WHITE);
        int pad = dp(context, 12);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#262626"));
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView time = new TextView(context);
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        time.setTextColor(Color.GRAY);
        top.addView(time);
        row.addView(top);

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        TextView message = new TextView(context);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setTextColor(Color.GRAY);
        message.setSingleLine(true);
        message.setEllipsize(TextUtils.TruncateAt.END);
        bottom.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView unread = new TextView(context);
        unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        unread.setTextColor(Color.WHITE);
        unread.setBackgroundColor(Color.parseColor("#DB141E"));
        unread.setPadding(dp(context, 5), 0, dp(context, 5), 0);
        bottom.addView(unread);
        row.addView(bottom);
        return new Holder(row, title, time, message, unread);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ConversationInfo info = dataSource.get(position);
        holder.title.setText(TextUtils.isEmpty(info.getTitle()) ? info.getId() : info.getTitle());
        holder.message.setText(info.getLastMessage() == null ? "" : info.getLastMessage());
        holder.time.setText(info.getLastMessageTime() <= 0 ? ""
                : DateFormat.format("MM-dd HH:mm", info.getLastMessageTime() * 1000));
        holder.unread.setText(String.valueOf(info.getUnRead()));
        holder.unread.setVisibility(info.getUnRead() > 0 ? TextView.VISIBLE : TextView.GONE);
        holder.itemView.setOnClickListener(v -> {
            Bundle param = new Bundle();
            param.putString("chatId", info.getId());
            param.putString("chatName", info.getTitle());
            param.putInt("chatType", 1);
            TUICore.startActivity("TUIC2CChatActivity", param);
        });
    }

    private static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
