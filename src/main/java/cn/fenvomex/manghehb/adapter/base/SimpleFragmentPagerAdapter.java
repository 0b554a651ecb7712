/*
 * Pages a fixed list of fragments with a FragmentPagerAdapter that resumes only the current
 * fragment. Each page is the fragment at its index, and its title is the title at the same index.
 * A title lines up with its fragment only if titles were added for every fragment before it. None
 * of the add or clean methods notify the pager, so callers must call notifyDataSetChanged
 * afterward.
 */
package cn.fenvomex.manghehb.adapter.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Filled only by the methods that take titles, so it can be shorter than mFragments.
     */
    private final List<String> mPageTitles = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();

    public SimpleFragmentPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments.addAll(fragments);
    }

    /**
     * Empties both lists without notifying the pager.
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
        // Out-of-range positions get null. With 2 titles and 3 fragments, page 2 has no title.
        if (position < mPageTitles.size() && position >= 0) {
            return mPageTitles.get(position);
        } else {
            return null;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Has no bounds check, so the position must be below getCount().
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
