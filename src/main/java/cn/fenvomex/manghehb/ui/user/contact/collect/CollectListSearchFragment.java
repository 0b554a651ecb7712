/*
 * Hosts the plain collect list plus a search list that appears while the search box has text. The
 * plain list is a child fragment refreshed by pull-to-refresh. The search list is created on the
 * first keyword and then shown or hidden as the text becomes non-empty or empty. Each edit that
 * leaves text passes the full text to the search list as its keyword.
 */
package cn.fenvomex.manghehb.ui.user.contact.collect;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.databinding.UserContactCollectListSearchFragmentBinding;

/**
 * 收藏列表Fragment
 */
public class CollectListSearchFragment extends BaseLazyFragment {

    private UserContactCollectListSearchFragmentBinding mBinding;
    private CollectListFragment mListFragment;
    private CollectListFragment mSearchListFragment;

    public CollectListSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_contact_collect_list_search_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the plain list by id in the child fragment manager instead of creating it here.
        mListFragment = (CollectListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_list);
        // Pull-to-refresh refreshes only the plain list. The spinner stops when that list's first
        // page arrives or fails.
        mBinding.refreshLayout.setOnRefreshListener(layout -> mListFragment.refresh(() -> mBinding.refreshLayout.finishRefresh()));
        setupSearchEdit();
    }

    private void setupSearchEdit() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            // Holds the text from before each edit, used to detect the change from empty to
            // non-empty.
            String beforeKey;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeKey = s.toString();
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editKey = s.toString();
                // Clearing the box hides the search results but leaves the search list's keyword
                // unchanged.
                if (TextUtils.isEmpty(editKey)) {
                    hideSearchFragment();
                    return;
                }
                // Typing "a" into an empty box shows the search list, while typing "b" next only
                // updates its keyword to "ab".
                if (TextUtils.isEmpty(beforeKey)) {//开始搜索，显示fragment
                    showSearchFragment();
                }
                // The search list's keyword observer turns each update into a first-page refresh.
                mSearchListFragment.setSearchNickName(editKey);
            }
        });
    }

    @Override
    protected void lazyInit() {

    }

    protected void showSearchFragment() {
        mBinding.fragmentContainerSearch.setVisibility(View.VISIBLE);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        String tag = "SearchCollectListFragment";
        // The search list is created once and reused, so later calls only show it again.
        if (mSearchListFragment == null) {
            mSearchListFragment = new CollectListFragment();
            transaction.replace(R.id.fragment_container_search, mSearchListFragment, tag);
        } else {
            transaction.show(mSearchListFragment);
        }
        // Each show is pushed onto the child back stack.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    protected void hideSearchFragment() {
        if (mSearchListFragment != null) {
            mBinding.fragmentContainerSearch.setVisibility(View.GONE);
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(mSearchListFragment);
            transaction.commitAllowingStateLoss();
        }
    }
}
