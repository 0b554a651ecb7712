/*
 * Shows five order tabs above a ViewPager of GoodsOrderChildFragment pages, and gives each page
 * its own status code through the "cat" argument. The starting page comes from
 * AllOrderActivity.currentItem. Headers ll1–ll5, with text tv1–tv5 and underline v1–v5, stay in
 * step with the pager both ways: tapping a header moves the pager and highlights it, and swiping
 * fires onPageSelected, which highlights through initSwith. Highlighting gives one header the
 * theme colour and a visible underline, and gives every other header grey text and no underline.
 */
package cn.fenvomex.manghehb.ui.user.order.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.databinding.FragmentGoodsShopBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单
 */
public class GoodsOrdersFragment extends Fragment implements View.OnClickListener {

    private FragmentGoodsShopBinding binding;

    /**
     * Pages in tab order; a page's index here is its pager position.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    public static GoodsOrdersFragment newInstance() {
        return new GoodsOrdersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_shop, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ll1.setOnClickListener(this);
        binding.ll2.setOnClickListener(this);
        binding.ll3.setOnClickListener(this);
        binding.ll4.setOnClickListener(this);
        binding.ll5.setOnClickListener(this);
        initTabViewPager();
    }

    private void initTabViewPager() {
        // Pages are created in tab order and tagged with their status code by initPositon below.
        GoodsOrderChildFragment frag_all = new GoodsOrderChildFragment();
        //待发货
        GoodsOrderChildFragment frag_send = new GoodsOrderChildFragment();
        //待收货
        GoodsOrderChildFragment frag_in_receipt = new GoodsOrderChildFragment();
        //已完成 (cat 4, as Cart_val names the statuses)
        GoodsOrderChildFragment frag_refund = new GoodsOrderChildFragment();
        //已退款 (cat 5)
        GoodsOrderChildFragment frag_finished = new GoodsOrderChildFragment();

        // Maps pager position to status code: 0→0 (no filter), 1→2, 2→3, 3→4, 4→5. No page uses
        // code 1.
        initPositon(frag_all, 0);
        initPositon(frag_send, 2);
        initPositon(frag_in_receipt, 3);
        initPositon(frag_refund, 4);
        initPositon(frag_finished, 5);

        fragmentList.add(frag_all);
        fragmentList.add(frag_send);
        fragmentList.add(frag_in_receipt);
        fragmentList.add(frag_refund);
        fragmentList.add(frag_finished);

        // The child fragment manager scopes the pages to this fragment.
        TabFragmentAdapter tabFragmentAdapter=new TabFragmentAdapter(getChildFragmentManager(),fragmentList);
        binding.viewPager.setAdapter(tabFragmentAdapter);
        // The page change listener is added only afterwards, so the starting header is highlighted
        // by this direct initSwith call.
        binding.viewPager.setCurrentItem(AllOrderActivity.currentItem);
        initSwith(AllOrderActivity.currentItem);
        // 10-pixel gap between pages while swiping.
        binding.viewPager.setPageMargin(10);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int currentItem) {
                initSwith(currentItem);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Highlights the header for a pager position; for 2, tv3 and v3 are selected and the rest are
     * greyed. Case 5 greys every header, and any other value changes nothing.
     */
    private void initSwith(int currentItem) {
        switch (currentItem) {
            case 0:
                initSelect(binding.tv1, binding.v1);
                initUnSelect(binding.tv2, binding.v2);
                initUnSelect(binding.tv3, binding.v3);
                initUnSelect(binding.tv4, binding.v4);
                initUnSelect(binding.tv5, binding.v5);
                break;
            case 1:
                initUnSelect(binding.tv1, binding.v1);
                initSelect(binding.tv2, binding.v2);
                initUnSelect(binding.tv3, binding.v3);
                initUnSelect(binding.tv4, binding.v4);
                initUnSelect(binding.tv5, binding.v5);
                break;
            case 2:
                initUnSelect(binding.tv1, binding.v1);
                initUnSelect(binding.tv2, binding.v2);
                initSelect(binding.tv3, binding.v3);
                initUnSelect(binding.tv4, binding.v4);
                initUnSelect(binding.tv5, binding.v5);
                break;
            case 3:
                initUnSelect(binding.tv1, binding.v1);
                initUnSelect(binding.tv2, binding.v2);
                initUnSelect(binding.tv3, binding.v3);
                initSelect(binding.tv4, binding.v4);
                initUnSelect(binding.tv5, binding.v5);
                break;
            case 4:
                initUnSelect(binding.tv1, binding.v1);
                initUnSelect(binding.tv2, binding.v2);
                initUnSelect(binding.tv3, binding.v3);
                initUnSelect(binding.tv4, binding.v4);
                initSelect(binding.tv5, binding.v5);
                break;
            case 5:
                initUnSelect(binding.tv1, binding.v1);
                initUnSelect(binding.tv2, binding.v2);
                initUnSelect(binding.tv3, binding.v3);
                initUnSelect(binding.tv4, binding.v4);
                initUnSelect(binding.tv5, binding.v5);
                break;
        }
    }


    /**
     * Serves the pages straight from the list passed in, so its count is always the size of that
     * list.
     */
    public class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * Left empty, so pages that move out of the pager's range are not detached; each keeps its
         * view and the rows it has loaded.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    /**
     * Stores the code under "cat", which GoodsOrderChildFragment reads in onViewCreated; it has to
     * run before the pager adds the fragment.
     */
    private void initPositon(GoodsOrderChildFragment goodsOrderChildFragment, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("cat", position);
        goodsOrderChildFragment.setArguments(bundle);
    }


    /**
     * Moves the pager and highlights the tapped header; when the page actually changes,
     * onPageSelected then runs initSwith for the same position.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll1:
                binding.viewPager.setCurrentItem(0);
                initSelect(binding.tv1, binding.v1);
                initUnSelect(binding.tv2, binding.v2);
                initUnSelect(binding.tv3, binding.v3);
                initUnSelect(binding.tv4, binding.v4);
                initUnSelect(binding.tv5, binding.v5);
                break;
            case R.id.ll2:
                binding.viewPager.setCurrentItem(1);
                initUnSelect(binding.tv1, binding.v1);
                initSelect(binding.tv2, binding.v2);
                initUnSelect(binding.tv3, binding.v3);
                initUnSelect(binding.tv4, binding.v4);
                initUnSelect(binding.tv5, binding.v5);
                break;
            case R.id.ll3:
                binding.viewPager.setCurrentItem(2);
                initUnSelect(binding.tv1, binding.v1);
                initUnSelect(binding.tv2, binding.v2);
                initSelect(binding.tv3, binding.v3);
                initUnSelect(binding.tv4, binding.v4);
                initUnSelect(binding.tv5, binding.v5);
                break;
            case R.id.ll4:
                binding.viewPager.setCurrentItem(3);
                initUnSelect(binding.tv1, binding.v1);
                initUnSelect(binding.tv2, binding.v2);
                initUnSelect(binding.tv3, binding.v3);
                initSelect(binding.tv4, binding.v4);
                initUnSelect(binding.tv5, binding.v5);
                break;
            case R.id.ll5:
                binding.viewPager.setCurrentItem(4);
                initUnSelect(binding.tv1, binding.v1);
                initUnSelect(binding.tv2, binding.v2);
                initUnSelect(binding.tv3, binding.v3);
                initUnSelect(binding.tv4, binding.v4);
                initSelect(binding.tv5, binding.v5);
                break;
        }
    }

    /**
     * Selected look: theme colour and a visible underline.
     */
    private void initSelect(TextView textView, View v) {
        textView.setTextColor(getResources().getColor(R.color.colorTheme));
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Unselected look: gray9 text and an underline set to GONE, so it takes no space.
     */
    private void initUnSelect(TextView textView, View v) {
        textView.setTextColor(getResources().getColor(R.color.gray9));
        v.setVisibility(View.GONE);
    }

}
