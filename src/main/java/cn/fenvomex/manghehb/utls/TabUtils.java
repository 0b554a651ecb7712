/*
 * Keeps a tab control (MultiRadioGroup, RadioGroup or TabLayout) and a ViewPager or ViewPager2 in
 * step in both directions. Tab positions count only Checkable children, so two private helpers
 * translate between a page position and a child id or child index. Each radio setup installs a
 * check listener that moves the pager and a page listener that checks the matching button. While
 * that button is checked, the check listener is detached so the change does not bounce back into
 * the pager. The TabLayout variant also appends one tab per adapter item, titled by IPageTitle.
 */
package cn.fenvomex.manghehb.utls;

import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenvomex.manghehb.adapter.base.IPageTitle;
import cn.fenvomex.manghehb.view.MultiRadioGroup;

import com.google.android.material.tabs.TabLayout;

public class TabUtils
{
    /**
     * Counts the Checkable children before the one whose id is checkId; with children [label,
     * button A, spacer, button B] where only the buttons are Checkable, B's id gives 1, and an id
     * matching no Checkable child gives -1.
     */
    private static int getSelectedPositionByRadioGroup(@NonNull ViewGroup parent, int checkId)
    {
        int num = 0;
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            if (parent.getChildAt(i) instanceof Checkable ) {
                if (checkId == parent.getChildAt(i).getId()) {
                    return num;
                }
                num++;
            }
        }
        return -1;
    }

    /**
     * Inverse of the helper above: in the same example position 1 returns child index 3, and a
     * position beyond the number of Checkable children returns -1.
     */
    private static int getRadioGroupIndexByPosition(@NonNull ViewGroup parent, int position)
    {
        int num = -1;
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            if (parent.getChildAt(i) instanceof Checkable ) {
                num++;
                if (position == num) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static void setupViewPager(@NonNull MultiRadioGroup multiRadioGroup, @NonNull ViewPager viewPager)
    {
        // Checks whose id matches no Checkable child give -1 and leave the pager where it is;
        // otherwise the pager scrolls with animation.
        MultiRadioGroup.OnCheckedChangeListener listener = (parent, checkId) ->
        {
            int position = getSelectedPositionByRadioGroup(parent, checkId);
            if (position != -1)
            {
                viewPager.setCurrentItem(position, true);
            }
        };
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Detached so the check below does not call setCurrentItem again for the page that
                // is already showing.
                multiRadioGroup.setOnCheckedChangeListener(null);
                // Maps through the checkable children, so non-button children are allowed.
                multiRadioGroup.check(multiRadioGroup.getChildAt(getRadioGroupIndexByPosition(multiRadioGroup, position)).getId());
                multiRadioGroup.setOnCheckedChangeListener(listener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Installed before the initial sync, so checking the first child below fires it and moves
        // the pager to page 0.
        multiRadioGroup.setOnCheckedChangeListener(listener);
        if (multiRadioGroup.getCheckedRadioButtonId() == -1)
        {
            // With nothing checked, the first child is checked and the listener moves the pager to
            // page 0 through the normal path.
            multiRadioGroup.check(multiRadioGroup.getChildAt(0).getId());
        }
        else if (multiRadioGroup.getCheckedRadioButtonId() != multiRadioGroup.getChildAt(0).getId())
        {
            // A button other than the first is already checked, so the pager jumps to its position
            // without animation; the page callback then re-checks the same button with the
            // listener detached.
            viewPager.setCurrentItem(getSelectedPositionByRadioGroup(multiRadioGroup, multiRadioGroup.getCheckedRadioButtonId()), false);
        }
    }
    public static void setupViewPager(@NonNull RadioGroup tabGroup, @NonNull ViewPager viewPager)
    {
        // Same flow as the MultiRadioGroup variant, using the platform RadioGroup listener type.
        RadioGroup.OnCheckedChangeListener listener = (parent, checkId) ->
        {
            int position = getSelectedPositionByRadioGroup(parent, checkId);
            if (position != -1)
            {
                viewPager.setCurrentItem(position, true);
            }
        };
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Prevents the programmatic check from feeding back into setCurrentItem.
                tabGroup.setOnCheckedChangeListener(null);
                // Maps through the checkable children, so non-button children are allowed here,
                // as in the MultiRadioGroup and ViewPager2 variants.
                tabGroup.check(tabGroup.getChildAt(getRadioGroupIndexByPosition(tabGroup, position)).getId());
                tabGroup.setOnCheckedChangeListener(listener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabGroup.setOnCheckedChangeListener(listener);
        if (tabGroup.getCheckedRadioButtonId() == -1)
        {
            tabGroup.check(tabGroup.getChildAt(0).getId());
        }
        else if (tabGroup.getCheckedRadioButtonId() != tabGroup.getChildAt(0).getId())
        {
            // Jumps without animation so the pager opens directly on the button that was already
            // checked.
            viewPager.setCurrentItem(getSelectedPositionByRadioGroup(tabGroup, tabGroup.getCheckedRadioButtonId()), false);
        }
    }

    /**
     * Same as the RadioGroup and ViewPager pairing, but uses ViewPager2's registered page
     * callback.
     */
    public static void setupViewPager2(@NonNull RadioGroup tabGroup, @NonNull ViewPager2 viewPager)
    {
        RadioGroup.OnCheckedChangeListener listener = (parent, checkId) ->
        {
            int position = getSelectedPositionByRadioGroup(parent, checkId);
            if (position != -1)
            {
                viewPager.setCurrentItem(position, true);
            }
        };
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Detached for the same reason as in the ViewPager variants: the check must not
                // set the current item again.
                tabGroup.setOnCheckedChangeListener(null);
                // Maps through the checkable children, so non-button children are allowed.
                tabGroup.check(tabGroup.getChildAt(getRadioGroupIndexByPosition(tabGroup, position)).getId());
                tabGroup.setOnCheckedChangeListener(listener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabGroup.setOnCheckedChangeListener(listener);
        if (tabGroup.getCheckedRadioButtonId() == -1)
        {
            tabGroup.check(tabGroup.getChildAt(0).getId());
        }
        else if (tabGroup.getCheckedRadioButtonId() != tabGroup.getChildAt(0).getId())
        {
            // Opens ViewPager2 on the preselected button's page without animation.
            viewPager.setCurrentItem(getSelectedPositionByRadioGroup(tabGroup, tabGroup.getCheckedRadioButtonId()), false);
        }
    }

    public static void setupViewPager2(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager)
    {
        // Tab selection drives the pager with animation; unselect and reselect events are ignored.
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        };
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a mismatch is acted on; the listener is removed around selectTab so
                // selecting the tab does not call setCurrentItem again.
                if (tabLayout.getSelectedTabPosition() != position)  {
                    tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                    tabLayout.addOnTabSelectedListener(onTabSelectedListener);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        // The tabs are built inside the callback passed to ViewUtils.globalLayout, not at setup
        // time.
        ViewUtils.globalLayout(viewPager, () ->
        {
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            // Tabs come only from an adapter that implements IPageTitle and has items; existing
            // tabs are not removed first, so 3 items append 3 tabs to whatever is already there.
            if (adapter != null && adapter instanceof IPageTitle && adapter.getItemCount() > 0)
            {
                for (int i = 0; i < adapter.getItemCount(); i++)
                {
                    tabLayout.addTab(tabLayout.newTab().setText(((IPageTitle)adapter).getPageTitle(i)));
                }
            }
        });
    }
}
