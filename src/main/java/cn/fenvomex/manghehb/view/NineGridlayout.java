/*
 * Lays out a grid of image cells for a list of URLs without using onLayout. setImagesData picks
 * the row and column count and adds or removes RoundImageView children to match the list size. It
 * then stores the list and calls layoutChildrenView, which resizes this view, binds click
 * callbacks with each cell's index, starts the image loads and positions each child by calling
 * layout directly. One image gets a fixed-size cell and the container shrinks to it; otherwise
 * cells are square, a third of the available width. mList holds the last list and is what the next
 * call compares against.
 */
package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.fenvomex.manghehb.utls.DensityUtil;
import cn.fenvomex.manghehb.utls.ImageLoad;
import cn.fenvomex.manghehb.utls.PhoneScreenInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class NineGridlayout extends ViewGroup {

    /**
     * Screen width minus 60dp, fixed at construction; every multi-image cell size derives from it.
     */
    private int totalWidth;
    private int columns;//列数
    private int rows;//行数
    private List<String> mList = new ArrayList<>();
    /**
     * The default of 7 is overwritten with 6dp in the constructor; setGap only takes effect on the
     * next setImagesData.
     */
    private int gap = 7;
    private Context mContext;
    private OnItemClickListener mListener;

    public NineGridlayout(Context context) {
        this(context, null);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        totalWidth = PhoneScreenInfoUtils.getScreenWidth(context) - DensityUtil.dip2px(mContext, 60);
        gap = DensityUtil.dip2px(mContext, 6);
    }

    /**
     * Empty, so a normal layout pass does not move children; their bounds come from the layout
     * calls in layoutChildrenView.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {// onLayout在onMeasure的后面执行
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Writes into getLayoutParams(), so this view must already have layout params. Every child
     * index below count must be a RoundImageView, or the casts fail.
     */
    private void layoutChildrenView() {
        int count = mList.size();
        // Example: totalWidth 1000px and gap 18px give (1000 - 36) / 3 = 321px per square cell.
        int childWidth = (totalWidth - gap * 2) / 3;
        int childHeight = childWidth;

        // One image uses a fixed 141x187dp cell and shrinks this view to the same size, so rows,
        // columns and gap are not used.
        if (count == 1) {
            childWidth = DensityUtil.dip2px(mContext, 141);
            childHeight = DensityUtil.dip2px(mContext, 187);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = childWidth;
            layoutParams.height = childHeight;
            setLayoutParams(layoutParams);

            RoundImageView childAt = (RoundImageView) getChildAt(0);
            childAt.setLayoutParams(new ViewGroup.LayoutParams(childWidth, childHeight));
            childAt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(0);
                    }
                }
            });
            ImageLoad.loadPlaza(mContext, mList.get(0), childAt, childWidth, childHeight);
            childAt.layout(0, 0, childWidth, childHeight);
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = -1;
        // The height covers rows of cells plus the gaps between them: 2 rows of 321 with gap 18
        // give 321 * 2 + 18 = 660. A width of -1 is MATCH_PARENT.
        layoutParams.height = childHeight * rows + gap * (rows - 1);
        setLayoutParams(layoutParams);
        for (int i = 0; i < count; i++) {//count 是本次数据源的数量      getChildCount()是上次childview的数量
            RoundImageView childAt = (RoundImageView) getChildAt(i);
            childAt.setLayoutParams(new ViewGroup.LayoutParams(childWidth, childHeight));
            // Copied to a final local so each click callback reports its own index.
            final int mPosition = i;
            childAt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(mPosition);
                    }
                }
            });


            ImageLoad.loadPlaza(mContext, mList.get(i), childAt, 60, 60);
            int[] position = findPosition(i);

            // The column picks the x offset and the row the y offset. Index 4 in a 3-column grid
            // is row 1, column 1, so with the sizes above left = top = 321 + 18 = 339.
            int left = (childWidth + gap) * position[1];
            int top = (childHeight + gap) * position[0];
            int right = left + childWidth;
            int bottom = top + childHeight;
            childAt.layout(left, top, right, bottom);
        }
    }

    /**
     * A linear search for the cell whose row * columns + column equals childNum, which gives the
     * same result as childNum / columns and childNum % columns. The break leaves only the inner
     * loop, but the match is unique, so later rows cannot overwrite it. An index at or past rows *
     * columns matches nothing and returns {0, 0}.
     */
    private int[] findPosition(int childNum) {
        int[] position = new int[2];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                if ((i * columns + j) == childNum) {
                    position[0] = i;//行
                    position[1] = j;//列
                    break;
                }
            }
        }
        return position;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    //按规则添加子view
    public void setImagesData(List<String> lists) {
        // Null or empty input leaves the children, mList and the layout unchanged.
        if (lists == null || lists.isEmpty()) {//如果集合为空，就直接返回
            return;
        }
        generateChildrenLayout(lists.size());

        if (mList.isEmpty()) {//子view超过0位，说明子view的个数小于或者等于了图片的数量
            int i = 0;
            while (i < lists.size()) {
                // The first call adds one RoundImageView per URL; later calls add or remove the difference.
                addView(generateImageView(i), generateDefaultLayoutParams());//直接添加ImageView，使用默认的布局参数
                i++;
            }
        } else {//即子view个数= 图片的数量 ，并且重设图片个数属性中
            // The size of mList stands for the current child count; that holds only while children
            // are added or removed through these methods.
            int childNum = mList.size();
            int imageNum = lists.size();
            if (childNum > imageNum) {
                removeViews(imageNum - 1, childNum - imageNum);
            } else if (childNum < imageNum) {
                int i = 0;
                while (i < imageNum - childNum) {
                    addView(generateImageView(i), generateDefaultLayoutParams());
                    i++;
                }
            }
        }
        // Stored before layout because layoutChildrenView reads mList for both the count and the
        // URLs.
        mList = lists;
        layoutChildrenView();
    }

    /**
     * Does the same child reconciliation as the other overload but with the two-column grid.
     * layoutChildrenView still makes each cell a third of totalWidth wide.
     */
    public void setImagesData(List<String> lists,int a) {
        if (lists == null || lists.isEmpty()) {//如果集合为空，就直接返回
            return;
        }
        generateChildrenLayoutNew(lists.size());

        if (mList.isEmpty()) {//子view超过0位，说明子view的个数小于或者等于了图片的数量
            int i = 0;
            while (i < lists.size()) {
                addView(generateImageView(i), generateDefaultLayoutParams());//直接添加ImageView，使用默认的布局参数
                i++;
            }
        } else {//即子view个数= 图片的数量 ，并且重设图片个数属性中
            int childNum = mList.size();
            int imageNum = lists.size();
            if (childNum > imageNum) {
                removeViews(imageNum - 1, childNum - imageNum);
            } else if (childNum < imageNum) {
                int i = 0;
                while (i < imageNum - childNum) {
                    addView(generateImageView(i), generateDefaultLayoutParams());
                    i++;
                }
            }
        }
        mList = lists;
        layoutChildrenView();
    }

    private void generateChildrenLayout(int length) {
        // Example: 2 images give 1 row of 2, 5 give 2 rows of 3, and 9 or more give 3 rows of 3.
        if (length <= 3) {
            rows = 1;
            columns = length;
        } else if (length <= 6) {
            rows = 2;
            columns = 3;
        } else {
            rows = 3;
            columns = 3;
        }
    }

    private void generateChildrenLayoutNew(int length) {
        // Always two columns, with one row for each two images.
        rows = (length + 1) / 2;
        columns = 2;
    }

    /**
     * Each call creates a new cell with centre-crop scaling and 4dp rounded corners.
     */
    private RoundImageView generateImageView(int i) {
        RoundImageView imageView = new RoundImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadiusDip(4);
        return imageView;
    }

    public void setOnItemClickListener(OnItemClickListener listenter) {
        this.mListener = listenter;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
