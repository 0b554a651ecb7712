/*
 * Shows the profile user's images in a three-column grid without paging. It makes no request of
 * its own: it observes userData on the UserHomeViewModel from the activity provider and swaps in
 * the image list from each successful response that carries data. Tapping a cell opens the image
 * pager over the whole current list, starting at the tapped position.
 */
package cn.fenvomex.manghehb.ui.user.home.images;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.ui.user.home.UserHomeViewModel;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.EmptyViewUtils;
import cn.fenvomex.manghehb.view.recycler.GridDividerItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

//用户图片
public class UserImagesFragment extends BaseLazyFragment {
    private RecyclerView mRecyclerView;
    private UserHomeViewModel mViewModel;

    /**
     * No arguments are needed; everything shown comes from the shared view model.
     */
    public static UserImagesFragment newInstance() {
        UserImagesFragment fragment = new UserImagesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken from the activity provider rather than created for this fragment, so the user data
        // observed below is the same instance the host screen holds.
        mViewModel = getViewModelActivityProvider(UserHomeViewModel.class);

        mRecyclerView = new RecyclerView(requireContext());
        int padding = UIUtils.dp2Px(16);
        int bottomPadding = UIUtils.dp2Px(57);
        // Without clipping to padding, rows scroll through the padded area, so the 57dp bottom gap
        // appears only after the last row instead of cutting rows off as they scroll.
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setPadding(padding, 0, padding, bottomPadding);

        return mRecyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UserImageAdapter adapter = new UserImageAdapter(new ArrayList<>());
        // The list is read at tap time, so the pager gets whatever list setNewInstance last
        // installed and position indexes into that same list.
        adapter.setOnItemClickListener((adapter1, view1, position) ->
                ImagePagerActivity.openActivity(getContext(), adapter.getData(), position));

        mRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        mRecyclerView.addItemDecoration(new GridDividerItemDecoration(UIUtils.dp2Px(5)));
        mRecyclerView.setAdapter(adapter);

        adapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_dynamic_view_empty, "暂无动态"));

        // A failed response or null data leaves the grid unchanged; setNewInstance replaces the
        // list rather than appending, so each later success shows exactly its own image list.
        mViewModel.userData.observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess() && response.getData() != null) {
                adapter.setNewInstance(response.getData().getImages());
            }
        });
    }

    @Override
    protected void lazyInit() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
