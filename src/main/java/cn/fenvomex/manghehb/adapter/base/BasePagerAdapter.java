package cn.fenvomex.manghehb.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.LayoutRes;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inflates a fresh view per page from the layout registered for its item type, then lets convert
 * fill it.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {

    /**
     * Fills the inflated page view with the data item.
     *
     * @param index   the adapter position
     * @param convertView       the view to setData
     * @param data           the data item
     */
    protected abstract void convert(int index, View convertView, T data);

    private List<T> mData;

    /**
     * Maps item type to layout id. A type with no entry yields null, and unboxing that to int
     * throws NullPointerException. So setItemLayout or addItemLayout must run before pages are
     * created.
     */
    private final Map<Integer, Integer> mMultiLayouts = new HashMap<>();

    private AdapterView.OnItemClickListener mOnItemClickListener;
    /**
     * Method to set an {@link AdapterView.OnItemClickListener} for the item views.
     *
     * @param onItemClickListener the listener
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public BasePagerAdapter() {
    }

    public BasePagerAdapter(List<T> data) {
        mData = data;
    }

    /**
     * Get data item of position from dataset
     *
     * @param position position to get data item for
     * @return the data
     */
    public final T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        // A null mData reports 0 pages, so getItem is not reached before data is set.
        return mData == null ? 0 : mData.size();
    }

    private View selectedView;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The page view marked as primary. It stays null until the first call.
        selectedView = (View) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and then added, so the page belongs to container.
        View convertView = LayoutInflater.from(container.getContext()).inflate(mMultiLayouts.get(getItemType(position)), null);
        container.addView(convertView);
        T item = mData.get(position);
        convert(position, convertView, item);
        if (mOnItemClickListener != null) {
            // The AdapterView callback receives a null parent, and the view's id as its id
            // argument.
            convertView.setOnClickListener(v -> mOnItemClickListener.onItemClick(null, v, position, v.getId()));
        }
        return convertView;
    }

    /**
     * Override this to return keys registered through addItemLayout. The default type 0 is the one
     * setItemLayout fills.
     */
    protected int getItemType(int position) {
        return 0;
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by {@link #instantiateItem(ViewGroup, int)}.
     *
     * @param view   Page View to check for association with <code>object</code>
     * @param object Object to check for association with <code>view</code>
     * @return true if <code>view</code> is associated with the key object <code>object</code>
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key returned by instantiateItem.
        return view == object;
    }

    /**
     * Removes the page view from its container.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setItemLayout(@LayoutRes int itemLayoutResId) {
        mMultiLayouts.put(0, itemLayoutResId);
    }

    public void addItemLayout(int itemType, @LayoutRes int itemLayoutResId) {
        mMultiLayouts.put(itemType, itemLayoutResId);
    }

    public void setNewData(List<T> newData) {
        // Keeps the given list by reference.
        mData = newData;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        // Creates a list on first add when none was set.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addData(Collection<T> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public View getSelectedView() {
        return selectedView;
    }

}
