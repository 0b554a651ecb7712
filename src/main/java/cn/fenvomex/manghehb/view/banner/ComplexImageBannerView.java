package cn.fenvomex.manghehb.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel built in code: a looping ViewPager of center-cropped pictures with a row of
 * dots at the bottom that marks the current one. With more than one picture it turns the page
 * every few seconds, except while the user touches it or it is off screen.
 */
public class ComplexImageBannerView extends FrameLayout {

    private static final long AUTO_PLAY_INTERVAL = 3000;
    /**
     * How many times the pictures repeat in the looping adapter; the pager starts in the middle,
     * so it can be swiped a long way in both directions.
     */
    private static final int LOOP_FACTOR = 1000;

    private static final int COLOR_DOT_SELECTED = Color.WHITE;
    private static final int COLOR_DOT_NORMAL = Color.parseColor("#80FFFFFF");

    /**
     * Hears taps on pictures.
     */
    public interface OnBannerClickListener {
        /**
         * @param position index of the tapped picture in the list given to setImageUrls
         */
        void onBannerClick(int position);
    }

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<String> mUrls = new ArrayList<>();
    private final BannerAdapter mAdapter = new BannerAdapter();
    private OnBannerClickListener mOnBannerClickListener;
    private boolean mAutoPlay;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mUrls.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }
            scheduleAutoPlay();
        }
    };

    public ComplexImageBannerView(@NonNull Context context) {
        this(context, null);
    }

    public ComplexImageBannerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComplexImageBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(10);
        addView(mIndicator, indicatorParams);
    }

    /**
     * Shows these pictures from the first one. The list is copied.
     */
    public void setImageUrls(List<String> urls) {
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
        mAdapter.notifyDataSetChanged();
        if (mUrls.size() > 1) {
            // Starts in the middle of the loop on picture 0.
            mViewPager.setCurrentItem(mUrls.size() * (LOOP_FACTOR / 2), false);
        } else {
            mViewPager.setCurrentItem(0, false);
        }
        buildIndicator();
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mOnBannerClickListener = listener;
    }

    /**
     * Animates pages while they move, see ViewPager.setPageTransformer.
     */
    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        mViewPager.setPageTransformer(false, transformer);
    }

    /**
     * Turns the page every few seconds from now on.
     */
    public void startAutoPlay() {
        mAutoPlay = true;
        scheduleAutoPlay();
    }

    private void scheduleAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        if (mAutoPlay && mUrls.size() > 1 && isAttachedToWindow()) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Holding the banner pauses auto play; letting go restarts the interval.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAutoPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    private int getRealPosition(int pagerPosition) {
        return mUrls.isEmpty() ? 0 : pagerPosition % mUrls.size();
    }

    /**
     * One dot per picture; none for a single picture.
     */
    private void buildIndicator() {
        mIndicator.removeAllViews();
        if (mUrls.size() <= 1) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < mUrls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = i == 0 ? 0 : dp(6);
            mIndicator.addView(dot, params);
        }
        updateIndicator();
    }

    /**
     * The current picture's dot is white and twice as wide; the others are half-transparent.
     */
    private void updateIndicator() {
        int current = getRealPosition(mViewPager.getCurrentItem());
        int size = dp(6);
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            View dot = mIndicator.getChildAt(i);
            boolean selected = i == current;
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(size / 2f);
            shape.setColor(selected ? COLOR_DOT_SELECTED : COLOR_DOT_NORMAL);
            dot.setBackground(shape);
            ViewGroup.LayoutParams params = dot.getLayoutParams();
            params.width = selected ? size * 2 : size;
            dot.setLayoutParams(params);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Repeats the pictures LOOP_FACTOR times when there is more than one, so the pager seems
     * endless.
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size() > 1 ? mUrls.size() * LOOP_FACTOR : mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int realPosition = getRealPosition(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (mOnBannerClickListener != null) {
                    mOnBannerClickListener.onBannerClick(realPosition);
                }
            });
            Glide.with(imageView).load(mUrls.get(realPosition)).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Every page is rebuilt after a data change, so a new list never shows old pictures.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
