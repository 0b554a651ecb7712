/*
 * Full-screen image viewer that pages through a list of URLs passed in the intent, starting at a
 * given index. A row of dot views and an "n/total" title track the current page. onCreate reads
 * the intent, binds ImageAdapter to the ViewPager, then moves to the start page and builds the
 * dots; the page listener then keeps selectPosition, the dots and the title in step. removeData
 * and refresh let a subclass delete an image: the URL list is shared with the adapter, so removing
 * from it and then calling refresh redraws the pages. Long-pressing an image opens SaveImageDialog
 * for its URL, and a reusable LoadingDialog backs the ILoadingActivity calls.
 */
package cn.fenvomex.manghehb.ui.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.ILoadingActivity;
import cn.fenvomex.manghehb.dialog.LoadingDialog;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ImagePagerActivity extends AppCompatActivity implements ILoadingActivity {
    /**
     * One dot per image, in the same order as imageUrls; dot i is selected while page i is
     * current.
     */
    private List<View> guideViewList = new ArrayList<>();
    private LoadingDialog mLoadingDialog;

    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";

    protected ArrayList<String> imageUrls;
    protected int startPos;

    /**
     * Index of the page on screen, updated by the page listener and read by updateTitle and
     * refresh.
     */
    protected int selectPosition;

    protected ViewPager viewPager;
    private TextView title;
    private LinearLayout guideGroup;
    protected ImageAdapter mAdapter;

    public static void openActivity(Context context, List<String> imgUrl, int pos) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrl));
        intent.putExtra(INTENT_POSITION, pos);
        context.startActivity(intent);
    }

    private void setupStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0f)
                .init();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupStatusBar();

        setContentView(R.layout.activity_imagepager);
        viewPager = (ViewPager) findViewById(R.id.pager);
        guideGroup = findViewById(R.id.guideGroup);
        title = findViewById(R.id.title);

        /** 返回 */
        findViewById(R.id.backIv).setOnClickListener(v -> finish());

        getIntentData();

        mAdapter = new ImageAdapter(this);
        mAdapter.setData(imageUrls);
        viewPager.setAdapter(mAdapter);

        title.setText((selectPosition + 1) + "/" + imageUrls.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The dot list is still empty during the setCurrentItem call below, so this loop
                // only affects later page changes.
                for (int i = 0; i < guideViewList.size(); i++) {
                    guideViewList.get(i).setSelected(i == position);
                }
                selectPosition = position;
                updateTitle();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        // Moving to startPos may fire onPageSelected before any dot exists. That is why
        // addGuideView is given the start index and marks that dot itself.
        viewPager.setCurrentItem(startPos);
        addGuideView(guideGroup, startPos, imageUrls);
    }

    @SuppressLint("SetTextI18n")
    protected void updateTitle() {
        title.setText((selectPosition + 1) + "/" + imageUrls.size());
    }

    /**
     * The same list object backs the adapter, because setData keeps the reference, so removing
     * here also shrinks the pager's count. Callers must call refresh afterwards to redraw, and pos
     * must be a valid index into all three lists.
     */
    protected void removeData(int pos) {
        imageUrls.remove(pos);
        guideGroup.removeViewAt(pos);
        guideViewList.remove(pos);
    }

    /**
     * Rebuilds the pages, which moves a selection past the new end back onto the last page, then
     * re-marks the current dot. An out-of-range selectPosition is printed rather than thrown.
     */
    protected void refresh() {
        try {
            mAdapter.notifyDataSetChanged();
            guideViewList.get(selectPosition).setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentData() {
        startPos = getIntent().getIntExtra(INTENT_POSITION, 0);
        imageUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
    }

    /**
     * A null or empty list adds no dots. The 10 in the left margin is in pixels.
     */
    private void addGuideView(LinearLayout guideGroup, int startPosition, ArrayList<String> list) {
        if (list != null && list.size() > 0) {
            guideViewList.clear();
            for (int i = 0, size = list.size(); i < size; i++) {
                View view = new View(this);
                view.setSelected(i == startPosition);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.gudieview_width),
                        getResources().getDimensionPixelSize(R.dimen.gudieview_heigh));
                layoutParams.setMargins(10, 0, 0, 0);
                guideGroup.addView(view, layoutParams);
                guideViewList.add(view);
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        // Reuses the dialog if one exists; otherwise creation is delegated to
        // showLoadingDialog(String).
        if (mLoadingDialog == null) {
            showLoadingDialog("");
        } else {
            mLoadingDialog.show();
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.showCancelalbe(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            // The dialog is dropped after dismissing, so the next show builds a fresh one.
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    private class ImageAdapter extends PagerAdapter {
        private final Context mContext;
        private List<String> mData = new ArrayList<>();
        private LayoutInflater inflater;

        public ImageAdapter(Context context) {
            this.mContext = context;
            inflater = LayoutInflater.from(context);
        }

        public void setData(List<String> data) {
            // A null list keeps the current data. A non-null list is stored by reference, not
            // copied, so later edits to it change what the pager shows.
            if (data != null) {
                mData = data;
            }
        }

        @Override
        public int getCount() {
            if (mData == null) {
                return 0;
            }
            return mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh, and its root view is returned as the page key that
            // isViewFromObject compares against.
            View imageLayout = inflater.inflate(R.layout.find_item_pager_image, container, false);
            container.addView(imageLayout);
            ImageView imageView = imageLayout.findViewById(R.id.image);
            String url = mData.get(position);

            Glide.with(mContext).load(url).into(imageView);
            imageView.setOnLongClickListener(v -> {
                // A long press offers to save this page's URL. Returning true stops the press from
                // also counting as a click.
                SaveImageDialog.newInstance(url).show(getSupportFragmentManager(), "SaveImageDialog");

                return true;
            });
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0.equals(arg1);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so
            // removed URLs are redrawn rather than left on screen.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
