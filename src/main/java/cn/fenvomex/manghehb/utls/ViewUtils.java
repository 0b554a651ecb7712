/*
 * Static helpers that act on Android views, covering one-shot layout callbacks, snapshots and
 * measuring as well as margins, visibility, list clicks, RecyclerView range tracking and numeric
 * text entry. Most methods stand alone, but two overloads delegate to their fuller forms and
 * setEditTextNumber installs the nested NumberInputFilter. The only shared state is a static Rect
 * reused by getVisibilityPercents, so calls belong on one thread, normally the UI thread.
 */
package cn.fenvomex.manghehb.utls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewUtils {

    private static Rect sViewRect = new Rect();

    /**
     * Runs listener once, on the next global layout of mBar, then stops listening. This is useful
     * for reading sizes that are only known after layout.
     */
    public static void globalLayout(View mBar, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver observer = mBar.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // Unregistering first makes the callback fire only once. The observer is fetched
                // again because the one captured earlier may no longer be alive.
                mBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                listener.onGlobalLayout();
            }
        });
    }

    /**
     * Draws the view at its current size, so it must already be laid out; a zero width or height
     * makes Bitmap.createBitmap throw.
     */
    public static Bitmap viewToBitmap(View view){
        if(view==null) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without a background the ARGB bitmap would stay transparent, so it is filled white
        // first.
        if(view.getBackground()==null) canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Snapshots the first child, which holds the whole scrolled content, rather than the
     * ScrollView itself, which spans only the visible viewport. An empty ScrollView is drawn as a
     * plain view.
     */
    public static Bitmap viewToBitmap(ScrollView view){
        if(view.getChildCount()==0) return viewToBitmap((View) view);
        return viewToBitmap(view.getChildAt(0));
    }

    /**
     * Measures a view that may not be attached, so that its measured width and height can be read
     * afterwards. Missing layout params count as wrap_content in both directions.
     */
    public static void measureView(View adView) {
        ViewGroup.LayoutParams params = adView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With a zero parent spec, a fixed width such as 300 becomes EXACTLY 300, while
        // match_parent and wrap_content leave the width unconstrained.
        int widthMeasureSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int heightMeasureSpec = 0;
        int tempHeight = params.height;
        // Only a positive fixed height is enforced; zero, match_parent and wrap_content all
        // measure unconstrained.
        if (tempHeight > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        } else {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        adView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Does nothing when the view has no parent, but the view itself must not be null.
     */
    public static void removeSelfFromParent(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) return;
        parent.removeView(view);
    }

    public static int getVisibilityPercents(View view) { // 获取View的可见高度百分比
        sViewRect.set(0, 0, 0, 0);
        view.getLocalVisibleRect(sViewRect);
        int vHeight = view.getHeight();
        int percents = 100;
        // A positive top means the upper part is clipped: with height 200 and top 50 the result is
        // (200 - 50) * 100 / 200 = 75.
        if (sViewRect.top > 0) {
            int top = vHeight - sViewRect.top;
            percents = top * 100 / vHeight;
        } else if (sViewRect.bottom > 0 && sViewRect.bottom < vHeight) {
            percents = sViewRect.bottom * 100 / vHeight;
        }
        return percents;
    }

    /**
     * Returns {dx, dy} of visibleView from baseView in window coordinates; base at (10, 100) and
     * visible at (30, 250) give {20, 150}.
     */
    public static int[] getRelativeMargin(View baseView, View visibleView) {
        int[] baseLocation = new int[2];
        int[] visibleLocation = new int[2];
        baseView.getLocationInWindow(baseLocation);
        visibleView.getLocationInWindow(visibleLocation);
        return new int[]{visibleLocation[0] - baseLocation[0], visibleLocation[1] - baseLocation[1]};
    }

    /**
     * Changes only the left margin and keeps the other three. The view's layout params must be
     * MarginLayoutParams or the cast fails.
     */
    public static void setMargin(View view, int leftMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        setMargin(view, leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * Clicks the row for position only if it is on screen now. ListView recycles rows, so an
     * off-screen position has no child view and the call does nothing.
     */
    public static void performItemClick(ListView listView, int position) {
        View visiable = null;
        for (int i = 0; i < listView.getChildCount(); i++) {
            if (position == listView.getPositionForView(listView.getChildAt(i))) {
                visiable = listView.getChildAt(i);
            }
        }
        if (visiable == null) return;
        listView.performItemClick(visiable, position, listView.getItemIdAtPosition(position));
    }

    public static void removeSelf(View view) {
        if (view == null) return;
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) return;
        parent.removeView(view);
    }

    /**
     * Calls listener with the first and last visible adapter positions whenever that range changes
     * during scrolling. Only LinearLayoutManager and its subclasses are handled; other managers
     * never report.
     */
    public static void setOnItemRangeListener(RecyclerView recyclerView, final OnItemRangeListener listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starting at -1 makes the first onScrolled that has visible items report its range.
            int mFirstVisibleItem = -1;
            int mLastVisibleItem = -1;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    if (mFirstVisibleItem != firstVisibleItem || mLastVisibleItem != lastVisibleItem) {
                        mFirstVisibleItem = firstVisibleItem;
                        mLastVisibleItem = lastVisibleItem;
                        listener.onItemRangeChange(firstVisibleItem, lastVisibleItem);
                    }
                }
            }
        });
    }

    public interface OnItemRangeListener {
        void onItemRangeChange(int fist, int last);
    }

    public static void setEditTextNumber(EditText editText, boolean hasSigned, int decimalLength) {
        if(hasSigned) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else {
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }
        // setFilters replaces any filters already on the EditText, such as a length limit.
        editText.setFilters(new InputFilter[]{new NumberInputFilter(editText, hasSigned, decimalLength)});
    }

    /**
     * Checks each typed piece against the current text, then returns it unchanged to accept it,
     * returns an empty string to reject it, or returns a replacement.
     */
    private static class NumberInputFilter implements InputFilter {

        // +-0123456789.
        private static final String S_ALL = "+-0123456789.";
        private static final String S_SIGNED = "+-";
        private static final String S_NUMBER = "0123456789";
        private static final String S_DECIMAL = ".";

        private boolean signed;
        // 小数位长度，0：不允许有小数
        private int decimal;

        private EditText editText;

        public NumberInputFilter(EditText editText, boolean hasSigned, int decimalLength) {
            this.editText = editText;
            this.signed = hasSigned;
            this.decimal = decimalLength;
        }

        /**
         * Counts the characters from the last point to the end, point included, so "1.23" gives 3
         * and "1." gives 1; text without a point gives -1. The filter rejects input once this
         * exceeds decimal, so with decimal 2, "1.2" (2) still takes a digit but "1.23" (3) does
         * not.
         */
        private int getDecimal(CharSequence dstart) {
            if (dstart == null) return 0;
            int result = -1;
            for (int i = 0; i < dstart.length(); i++) {
                if (dstart.charAt(i) == '.') {
                    result = 0;
                }

                if (result != -1) {
                    ++result;
                }
            }
            return result;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Accepts only non-empty input that is a substring of S_ALL, which holds for any
            // single digit, sign or point; everything else is rejected.
            if (S_ALL.contains(source) && !"".equals(source)) {
                String sourceStr = dest.toString();

                // A minus is allowed only when signed is set and only into empty text; a plus is
                // never allowed.
                if (S_SIGNED.contains(source)) {
                    if (!signed) return "";
                    if ("+".equals(source)) return "";
                    if (dest.length() > 0) return "";
                }

                if (decimal == 0 && S_DECIMAL.equals(source)) return "";

                // A point typed into empty text becomes "0.", so the value never starts with a
                // bare point.
                if (S_DECIMAL.equals(source) && dest.length() == 0) return "0" + source;

                // 已经有一个小数点，不允许第二个小数点
                if (S_DECIMAL.equals(source) && sourceStr.contains(S_DECIMAL)) return "";

                // 小数位数已达上限时不再接受输入
                if (getDecimal(dest) > decimal) return "";

                return source;
            }
            return "";
        }
    }
}
