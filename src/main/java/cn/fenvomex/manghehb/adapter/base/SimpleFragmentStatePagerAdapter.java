/*
 * Same fragment and title lists as SimpleFragmentPagerAdapter, but built on
 * FragmentStatePagerAdapterCompat. After notifyDataSetChanged, pages are reported as gone and
 * rebuilt from the current lists.
 */
package cn.fenvomex.manghehb.adapter.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class SimpleFragmentStatePagerAdapter extends FragmentStatePagerAdapterCompat {

    /**
     * Filled only by the methods that take titles, so it can be shorter than mFragments.
     */
    private final List<String> mPageTitles = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();

    public SimpleFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public SimpleFragmentStatePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments.addAll(fragments);
    }

    /**
     * Clears both lists; calling notifyDataSetChanged afterward makes the pager drop the old
     * pages.
     */
    public void cleanFragment() {
        mPageTitles.clear();
        mFragments.clear();
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
    }

    public void addFragment(String title, Fragment fragment) {
        mPageTitles.add(title);
        mFragments.add(fragment);
    }

    public void addFragments(List<Fragment> fragments) {
        mFragments.addAll(fragments);
    }

    public void addFragments(List<String> titles, List<Fragment> fragments) {
        mPageTitles.addAll(titles);
        mFragments.addAll(fragments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions without a title get null, for example page 2 when only two titles were added.
        if (position < mPageTitles.size() && position >= 0) {
            return mPageTitles.get(position);
        } else {
            return null;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // FragmentStatePagerAdapterCompat reads this count when notifyDataSetChanged is called.
        return mFragments.size();
    }
}
