/*
 * Makes a FragmentStatePagerAdapter rebuild its pages after notifyDataSetChanged by reporting
 * pages as gone for a limited number of getItemPosition calls.
 */
package cn.fenvomex.manghehb.adapter.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class FragmentStatePagerAdapterCompat extends FragmentStatePagerAdapter {

    private int mChildCount = 0;

    public FragmentStatePagerAdapterCompat(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public void notifyDataSetChanged() {
        // Records the page count before the pager asks about each existing page.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // The check is >= 0, so a count of 3 answers POSITION_NONE four times (for 3, 2, 1 and 0).
        // After that the count is -1 and the superclass answers.
        if (mChildCount >= 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

}
