package cn.fenvomex.manghehb.view.text;

import android.text.style.ClickableSpan;
import android.widget.TextView;

/**
 * Builds a text piece by piece, where some pieces ("parts") get their own colour or click
 * handling, and puts the result into a TextView.
 */
public interface ITextSpanStyler {

    /**
     * Appends plain text.
     */
    ITextSpanStyler appendText(CharSequence text);

    /**
     * Appends text that the returned part styler can style.
     */
    IPartStyler appendPart(CharSequence text);

    /**
     * Sets the built text on the view, making click parts tappable.
     */
    void into(TextView textView);

    /**
     * Styles one appended part. Each style applies to the part as soon as it is set.
     */
    interface IPartStyler {

        /**
         * Makes the part tappable; the span's updateDrawState decides underline and colour.
         */
        IPartStyler setClick(ClickableSpan clickableSpan);

        IPartStyler setTextColor(int color);

        /**
         * Ends this part and returns to the whole text to append more.
         */
        ITextSpanStyler setupPartStyle();
    }
}
