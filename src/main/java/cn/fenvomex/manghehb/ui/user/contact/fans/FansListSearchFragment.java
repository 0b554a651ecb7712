/*
 * Hosts the fans list with pull-to-refresh and a search box that lays a second, filtered fans list
 * over it while the box holds text. The plain list is a child fragment taken from the layout; the
 * search list is created on the first non-empty text and afterwards only shown or hidden. Each
 * text change passes the key straight to the search list, which reloads through its own observer.
 */
package cn.fenvomex.manghehb.ui.user.contact.fans;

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
import cn.fenvomex.manghehb.databinding.UserContactFansListSearchFragmentBinding;

public class FansListSearchFragment extends BaseLazyFragment {
    private UserContactFansListSearchFragmentBinding mBinding;

    private FansListFragment mFansListFragment;
    private FansListFragment mSearchListFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_contact_fans_list_search_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The plain list is declared in the layout, so it can be found once the view exists; the
        // callback given to refresh stops the spinner when the list's answer arrives.
        mFansListFragment = (FansListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_list);

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mFansListFragment.refresh(() -> mBinding.refreshLayout.finishRefresh()));


        setupSearchEdit();
    }

    private void setupSearchEdit() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {

            // Text as it stood before the current edit, kept so afterTextChanged can tell a change
            // from empty to non-empty apart from an edit of an existing key.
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
                String key = s.toString();
                // Clearing the box only hides the search list; the fragment and its last key are
                // kept for the next search.
                if (TextUtils.isEmpty(key)) {
                    hideSearchFragment();
                    return;
                }

                // Example: typing "a" into an empty box shows the search list and sets key "a";
                // typing "b" after it only sets key "ab".
                if (TextUtils.isEmpty(beforeKey)) {
                    showSearchFragment();
                }

                // The show transaction commits asynchronously, so the key can arrive before the
                // search list has a view; the list holds the key and loads once its observer
                // starts.
                mSearchListFragment.setSearchNickName(key);
            }
        });
    }

    protected void showSearchFragment() {
        mBinding.fragmentContainerSearch.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The first show creates the search list and places it in the search container under a
        // tag; later shows reuse the same instance.
        if (mSearchListFragment == null) {
            mSearchListFragment = new FansListFragment();
            transaction.replace(R.id.fragment_container_search, mSearchListFragment, "SearchFollowListFragment");
        } else {
            transaction.show(mSearchListFragment);
        }

        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }


    protected void hideSearchFragment() {
        if (mSearchListFragment != null) {
            mBinding.fragmentContainerSearch.setVisibility(View.GONE);
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(mSearchListFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void lazyInit() {

    }
}
