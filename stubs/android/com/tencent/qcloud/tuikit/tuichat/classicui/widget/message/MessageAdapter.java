package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent TUIKit message list adapter (TUIKit is not served by any registry).
 * Position 0 is a header row, so {@link #getItemCount()} is the number of messages plus one;
 * messages follow oldest first, the user's own on the right.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SELF = 1;
    private static final int TYPE_OTHER = 2;

    private final List<TUIMessageBean> messages = new ArrayList<>();

    /** Replaces all messages (oldest first). */
    public void setMessages(List<TUIMessageBean> list) {
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Appends one message at the end of the list. */
    public void addMessage(TUIMessageBean message) {
        messages.add(message);
        notifyItemRangeInserted(messages.size(), 1);
    }

    /** The messages shown, oldest first (a copy). */
    public List<TUIMessageBean> getDataSource() {
        return new ArrayList<>(messages);
    }

    @Override
    public int getItemCount() {
        return messages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return messages.get(position - 1).isSelf() ? TYPE_SELF : TYPE_OTHER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = dp(context, 8);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        TextView text = new TextView(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (viewType == TYPE_HEADER) {
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            text.setTextColor(Color.GRAY);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            boolean self = viewType == TYPE_SELF;
            lp.gravity = self ? Gravity.END : Gravity.START;
            text.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 3);
            text.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(self ? Color.WHITE : Color.parseColor("#262626"));
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(dp(context, 10));
            bubble.setColor(self ? Color.parseColor("#4EC57E") : Color.WHITE);
            text.setBackground(bubble);
        }
        row.addView(text, lp);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) ((FrameLayout) holder.itemView).getChildAt(0);
        if (position == 0) {
            text.setText(messages.isEmpty() ? "暂无消息" : "以上为历史消息");
            return;
        }
        text.setText(messages.get(position - 1).getText());
    }

    private static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
