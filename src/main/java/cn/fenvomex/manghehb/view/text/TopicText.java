/*
 * Turns plain text into styled text where each run matching TOPIC is drawn in the app's main color
 * and made clickable, and a click reports the matched run, including its '#', to an
 * OnTopicClickListener. getTopicTextStyler builds an ITextSpanStyler by appending the plain gaps
 * and the topics as separate parts, in text order. setTopicTextStyler instead lays spans over a
 * SpannableStringBuilder and installs it in a TextView, together with the movement method the
 * spans need to receive clicks.
 */
package cn.fenvomex.manghehb.view.text;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopicText {
    /**
     * A topic is '#' followed by one or more characters that are neither space nor '#', so "#a#b"
     * yields "#a" and "#b", while a lone '#' or "# x" matches nothing.
     */
    public static final String TOPIC = "#[^ #]+";

    public interface OnTopicClickListener {
        void onClick(String text);
    }

    public static ITextSpanStyler getTopicTextStyler(String text, OnTopicClickListener clickListener) {
        int colorMain = ContextCompat.getColor(App.getApp(), R.color.colorMain);
        ITextSpanStyler main = TextSpanStyler.newInstance("");
        Matcher matcher = Pattern.compile(TOPIC).matcher(text);
        // Index just past the last consumed topic; the text from here to the next match is
        // appended as plain text, and whatever follows the final match is appended after the loop.
        int preffixix = 0;
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // For "hi #a b" the match spans 3..5, so "hi " is appended first, then "#a" as a
            // styled part, and " b" is appended after the loop.
            if (matcher.start() > preffixix) {
                main.appendText(text.substring(preffixix, start));
            }
            // Captured on each pass so that every click span reports its own topic rather than a
            // later match.
            String topic = matcher.group();
            main.appendPart(matcher.group())
                    .setClick(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (clickListener != null) {
                                // The listener call is dispatched through
                                // GlobalExecutors.mainThread instead of running directly inside
                                // onClick.
                                GlobalExecutors.mainThread(() -> clickListener.onClick(topic));
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // Removes the underline that ClickableSpan's default drawing adds,
                            // leaving only the color.
                            ds.setUnderlineText(false);
                        }
                    })
                    .setTextColor(colorMain);
            preffixix=end;
        }
        if(preffixix < text.length() ){
            main.appendText(text.substring(preffixix ));
        }
        return main;
    }

    public static void setTopicTextStyler(TextView view, String text, OnTopicClickListener clickListener) {
        int colorMain=ContextCompat.getColor(App.getApp(), R.color.colorMain);
        // Spans are set over the original text in place, so the matcher's indices map directly
        // onto the builder.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = Pattern.compile(TOPIC).matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String topic = matcher.group();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (clickListener != null) {
                        clickListener.onClick(topic);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The color span covers the same start..end range as the click span; with
            // EXCLUSIVE_EXCLUSIVE, text inserted later at either edge does not take on the style.
            builder.setSpan(new ForegroundColorSpan(colorMain), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpans; the
        // transparent highlight hides the selection color shown on a tapped span.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.TRANSPARENT);
        view.setText(builder);
    }
}
