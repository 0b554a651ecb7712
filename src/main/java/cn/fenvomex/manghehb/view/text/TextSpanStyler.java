package cn.fenvomex.manghehb.view.text;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * A {@link ITextSpanStyler} over a SpannableStringBuilder:
 *
 * <pre>
 * TextSpanStyler.newInstance("阅读并同意")
 *         .appendPart("《用户协议》").setClick(span).setTextColor(color).setupPartStyle()
 *         .appendText("。")
 *         .into(textView);
 * </pre>
 */
public class TextSpanStyler implements ITextSpanStyler {

    private final SpannableStringBuilder mBuilder;
    private boolean mHasClick;

    private TextSpanStyler(CharSequence text) {
        mBuilder = new SpannableStringBuilder(text == null ? "" : text);
    }

    /**
     * Starts with this plain text, which may be empty.
     */
    public static TextSpanStyler newInstance(CharSequence text) {
        return new TextSpanStyler(text);
    }

    @Override
    public ITextSpanStyler appendText(CharSequence text) {
        if (text != null) {
            mBuilder.append(text);
        }
        return this;
    }

    @Override
    public IPartStyler appendPart(CharSequence text) {
        int start = mBuilder.length();
        if (text != null) {
            mBuilder.append(text);
        }
        return new PartStyler(start, mBuilder.length());
    }

    @Override
    public void into(TextView textView) {
        if (mHasClick) {
            // Click spans only receive taps through LinkMovementMethod; the transparent highlight
            // hides the press background.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(mBuilder);
    }

    /**
     * Styles the characters from start to end of the builder. Spans are exclusive at both ends, so
     * text appended later does not take them on.
     */
    private class PartStyler implements IPartStyler {

        private final int mStart;
        private final int mEnd;

        PartStyler(int start, int end) {
            mStart = start;
            mEnd = end;
        }

        @Override
        public IPartStyler setClick(ClickableSpan clickableSpan) {
            if (clickableSpan != null && mEnd > mStart) {
                mBuilder.setSpan(clickableSpan, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mHasClick = true;
            }
            return this;
        }

        @Override
        public IPartStyler setTextColor(int color) {
            if (mEnd > mStart) {
                mBuilder.setSpan(new ForegroundColorSpan(color), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        @Override
        public ITextSpanStyler setupPartStyle() {
            return TextSpanStyler.this;
        }
    }
}
