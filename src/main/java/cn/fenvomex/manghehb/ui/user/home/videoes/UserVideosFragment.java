/*
 * Builds the videos tab of a user home page as a three-column thumbnail grid whose contents come
 * from the userData LiveData of UserHomeViewModel. The RecyclerView is created in code in
 * onCreateView. The adapter, layout manager and observer are attached in onViewCreated, so the
 * list fills whenever a successful response arrives. Tapping a thumbnail opens VideoPlayActivity
 * with that item's string as its "url" extra.
 */
package cn.fenvomex.manghehb.ui.user.home.videoes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.ui.media.VideoPlayActivity;
import cn.fenvomex.manghehb.ui.user.home.UserHomeViewModel;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.EmptyViewUtils;
import cn.fenvomex.manghehb.view.recycler.GridDividerItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UserVideosFragment extends BaseLazyFragment
{
    private UserHomeViewModel mViewModel;
    private RecyclerView mRecyclerView;

    @Override
    protected void lazyInit() {}

    public static UserVideosFragment newInstance()
    {
        UserVideosFragment fragment = new UserVideosFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The model comes from the activity-level provider, so the userData observed below is the
        // one held at that scope rather than a copy owned by this fragment.
        mViewModel = getViewModelActivityProvider(UserHomeViewModel.class);
        mRecyclerView = new RecyclerView(requireContext());

        // 设置padding
        int horizontalPadding = UIUtils.dp2Px(16);
        int bottomPadding = UIUtils.dp2Px(57);
        // With clipping off, rows scroll through the padded area instead of being cut at its edge.
        // The 57dp bottom padding then only adds space after the last row.
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding);

        return mRecyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // 设置适配器
        UserVideoAdapter adapter = new UserVideoAdapter(new ArrayList<>());
        // The position is read from the adapter at click time, so the extra is the string for the
        // cell actually tapped.
        adapter.setOnItemClickListener((ada, v, position) ->
        {
            Intent intent = new Intent(getContext(), VideoPlayActivity.class);
            intent.putExtra("url", adapter.getItem(position));
            startActivity(intent);
        });

        // There are three columns with 5dp gaps: twelve videos fill four rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        mRecyclerView.addItemDecoration(new GridDividerItemDecoration(UIUtils.dp2Px(5)));
        mRecyclerView.setAdapter(adapter);
        // The empty view shows until setNewInstance supplies a non-empty list.
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_dynamic_view_empty, "暂无动态"));

        // Only a successful response with non-null data replaces the whole list. A failed or empty
        // response leaves the current thumbnails in place. The view lifecycle owner stops delivery
        // once the view is destroyed.
        mViewModel.userData.observe(getViewLifecycleOwner(), response ->
        {
            if (response.isSuccess() && response.getData() != null)
            {
                adapter.setNewInstance(response.getData().getVideos());
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
