/*
 * Shows the signed-in user's profile page: a header with avatar, cover image, counts and shortcuts
 * to other screens, above a paged list of the user's own posts. Header data comes from the
 * activity-scoped MainViewModel.userData, which is reloaded on pull-to-refresh, on MyRefreshEvent,
 * and after a post is pinned or taken down. The post list is fed by MineViewModel.mineDynamic, and
 * mineDynamicPager supplies the page numbers and turns each response into a replace, an append or
 * a failure on the adapter. EventBus events posted elsewhere update the name, images and
 * follow/collect counts in place without a reload, and the fragment stays registered from
 * onCreateView until onDestroyView.
 */
package cn.fenvomex.manghehb.ui.main.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.MainMineFragmentBinding;
import cn.fenvomex.manghehb.event.CollectEvent;
import cn.fenvomex.manghehb.event.FollowEvent;
import cn.fenvomex.manghehb.event.MyRefreshEvent;
import cn.fenvomex.manghehb.event.PublishEvent;
import cn.fenvomex.manghehb.event.UserProfileModifyEvent;
import cn.fenvomex.manghehb.ui.account.realname.RealNameActivity;
import cn.fenvomex.manghehb.ui.dynamic.detail.DynamicDetailsActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.MainViewModel;
import cn.fenvomex.manghehb.ui.user.contact.ContactActivity;
import cn.fenvomex.manghehb.ui.user.gift.record.GiftRecordActivity;
import cn.fenvomex.manghehb.ui.user.invite.InviteActivity;
import cn.fenvomex.manghehb.ui.user.order.list.AllOrderActivity;
import cn.fenvomex.manghehb.ui.user.score.blindfruit.BlindFruitScoreActivity;
import cn.fenvomex.manghehb.ui.user.score.box.BoxScoreActivity;
import cn.fenvomex.manghehb.ui.user.setting.PersonActivity;
import cn.fenvomex.manghehb.ui.user.setting.SettingActivity;
import cn.fenvomex.manghehb.ui.user.setting.SettingAvatarActivity;
import cn.fenvomex.manghehb.ui.user.wallet.WalletActivity;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.Tools;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.EmptyViewUtils;
import cn.fenvomex.manghehb.view.mediaselector.DefaultAlbumSelector;
import cn.fenvomex.manghehb.view.mediaselector.DefaultMediaSelector;
import cn.fenvomex.manghehb.view.recycler.SpaceDividerItemDecoration;
import cn.fenvomex.manghehb.viewmodel.UploadViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseLazyFragment {

    private MainMineFragmentBinding mBinding;
    /**
     * Obtained from the activity's provider, so user reloads requested here and by other screens
     * of the same activity land in one shared userData.
     */
    private MainViewModel mViewModel;
    private UploadViewModel mUploadViewModel;
    private MineViewModel mMineViewModel;
    /**
     * Page state for the user's post list, shared by the publish event, the more-dialog callbacks
     * and the adapter's load-more path.
     */
    private final Pager mineDynamicPager = new Pager();

    @Subscribe
    public void onMyRefreshEvent(MyRefreshEvent event) {
        // Only triggers a reload; the header is redrawn by the userData observer set up in
        // setupTopPart.
        mViewModel.getUser();
    }

    /**
     * 监听动态发布事件
     */
    @Subscribe
    public void onPublishEvent(PublishEvent event) {
        // Resets the pager so the request that follows starts the list over and the newly
        // published post shows up.
        mineDynamicPager.refreshPage();
        loadMoreDynamic();
    }

    @Subscribe
    public void onUserProfileModifyEvent(UserProfileModifyEvent event) {
        // Applies the new name, avatar and cover straight to the views without refetching the
        // user; onLoadCleared is left empty, so the last drawable stays in place.
        mBinding.topPartLayout.tvUsername.setText(event.nickname);
        Glide.with(this)
                .load(event.avatar)
                .apply(new RequestOptions().circleCrop())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mBinding.topPartLayout.ivAvatar.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
        // The cover gets no circle crop, unlike the avatar above.
        Glide.with(this)
                .load(event.backgroundCoverUrl)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mBinding.topPartLayout.ivUserCover.setImageDrawable(resource);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Subscribe
    public void onCollectEvent(CollectEvent event) {
        // The tag holds the current count as an Integer written by the userData observer; before
        // the first successful user load it is null and the event is ignored. Example: tag 5 with
        // isCollected true shows and stores 6, with false 4.
        Object tag = mBinding.topPartLayout.tvCollectCount.getTag();
        if (tag != null) {
            int count = (int) tag + (event.isCollected ? 1 : -1);
            mBinding.topPartLayout.tvCollectCount.setText(String.valueOf(count));
            mBinding.topPartLayout.tvCollectCount.setTag(count);
        }
    }

    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        // Same tag-based counting as the collect count: tag 10 with isFollow() true becomes 11,
        // false becomes 9; nothing changes while the tag is still null.
        Object tag = mBinding.topPartLayout.tvFollowCount.getTag();
        if (tag != null) {
            int count = (int) tag + (event.isFollow() ? 1 : -1);
            mBinding.topPartLayout.tvFollowCount.setText(String.valueOf(count));
            mBinding.topPartLayout.tvFollowCount.setTag(count);
        }
    }

    /**
     * Requires the host to be MainActivity. Adding the bottom bar height to the existing padding,
     * with clipToPadding off, lets the last item scroll clear of the bar while items still draw
     * beneath it; padding 0 and a 56 px bar give 56.
     */
    private void setupRecyclerViewBottomPadding(RecyclerView recyclerView) {
        MainActivity mainActivity = (MainActivity) getActivity();
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(
                recyclerView.getPaddingLeft(),
                recyclerView.getPaddingTop(),
                recyclerView.getPaddingRight(),
                recyclerView.getPaddingBottom() + mainActivity.getBottomBarHeight()
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so subscribers run only while a view
        // and its binding exist.
        EventBus.getDefault().register(this);
        mViewModel = getViewModelActivityProvider(MainViewModel.class);
        mUploadViewModel = getViewModel(UploadViewModel.class);
        mMineViewModel = getViewModel(MineViewModel.class);
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = DataBindingUtil.<MainMineFragmentBinding>inflate(inflater, R.layout.main_mine_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupTopPart and setupMineDynamic attach their LiveData observers here, before lazyInit
        // issues the first post request.
        setupRecyclerViewBottomPadding(mBinding.recyclerDynamic);
        // Pull-to-refresh reloads only the user, not the post list; the spinner is stopped by the
        // userData observer.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getUser());
        setupTopPart();
        setupMineDynamic();
    }

    @Override
    protected void lazyInit() {
        // The first page of posts is requested only when BaseLazyFragment calls lazyInit, not when
        // the view is created.
        loadMoreDynamic();
    }

    private void setupTopPart() {
        // The customer-service chat opens only after the IM login check succeeds; a fixed chat id,
        // name and type are handed to TUICore's chat screen, and a failed login only shows a
        // toast.
        mBinding.topPartLayout.ibtnCustomerService.setOnClickListener(view -> App.getApp().checkImLogin(new TUICallback() {
            @Override
            public void onSuccess() {
                Bundle param = new Bundle();
                param.putString("chatId", "345");
                param.putString("chatName", "客服");
                param.putInt("chatType", 1);
                TUICore.startActivity("TUIC2CChatActivity", param);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtils.showToast("微信IM登录失败，请稍后重试");
            }
        }));
        mBinding.topPartLayout.ibtnSetting.setOnClickListener(view -> startActivity(new Intent(getContext(), SettingActivity.class)));
        mBinding.topPartLayout.ibtnWallet.setOnClickListener(view -> startActivity(new Intent(getContext(), WalletActivity.class)));
        // Changing the cover needs a logged-in user: one image is picked and cropped to a 375:283
        // ratio, uploaded, then its remote URL is saved through UserRepo, and finally a
        // UserProfileModifyEvent is posted so the header updates via onUserProfileModifyEvent.
        mBinding.topPartLayout.ivUserCover.setOnClickListener(view -> {
            User user = UserSource.getInstance().getUser();
            if (user == null) {
                ToastUtils.showToast("请先登录");
                return;
            }
            DefaultMediaSelector.newInstance((BaseActivity) getActivity())
                    .setCropRadio(375, 283)
                    .setCompressEngine(500)
                    .openAlbum()
                    .openGallery(DefaultAlbumSelector.CHOOSE_MODE_OF_IMAGE)
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Only the first result is read, since setMaxSelectNum(1) allows a
                            // single image.
                            String mediaPath = DefaultMediaSelector.getMediaPath(result.get(0));
                            showLoadingDialog();
                            // The upload LiveData may emit several states; only complete and
                            // failed act, and any others leave the loading dialog showing.
                            mUploadViewModel.upload(mediaPath).observe(MineFragment.this.getViewLifecycleOwner(), response -> {
                                if (response.isUploadComplete()) {
                                    String remoteUrl = response.getData()[0].getRemoteUrl();
                                    UserRepo.getInstance().settingUserBackgroundCover(remoteUrl)
                                            .observe(MineFragment.this.getViewLifecycleOwner(), response1 -> {
                                                // The dialog is hidden whether or not the save
                                                // succeeded; a failed save shows no message.
                                                hideLoadingDialog();
                                                if (response1.isSuccess()) {
                                                    ToastUtils.showToast("更新成功");
                                                    // The event keeps the user's current nickname and
                                                    // avatar and carries only the new cover URL.
                                                    EventBus.getDefault().post(new UserProfileModifyEvent(user.nickname, user.avatar, remoteUrl));
                                                }
                                            });
                                } else if (response.isFailed()) {
                                    ToastUtils.showToast("上传图片失败，请稍后重试！");
                                    hideLoadingDialog();
                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
        mBinding.topPartLayout.ivAvatar.setOnClickListener(view -> startActivity(new Intent(getContext(), SettingAvatarActivity.class)));
        mBinding.topPartLayout.tvUsername.setOnClickListener(view -> startActivity(new Intent(getContext(), PersonActivity.class)));
        mBinding.topPartLayout.tvUserId.setOnClickListener(view -> startActivity(new Intent(getContext(), PersonActivity.class)));
        mBinding.topPartLayout.ibtnRealname.setOnClickListener(view -> startActivity(new Intent(getContext(), RealNameActivity.class)));
        mBinding.topPartLayout.ibtnGift.setOnClickListener(view -> GiftRecordActivity.openActivity(getActivity()));
        // Fans, follow and collect layouts open ContactActivity with 0, 1 and 2 respectively.
        mBinding.topPartLayout.layoutFansCount.setOnClickListener(view -> ContactActivity.startActivity(getContext(), 0));
        mBinding.topPartLayout.layoutFollowCount.setOnClickListener(view -> ContactActivity.startActivity(getContext(), 1));
        mBinding.topPartLayout.layoutCollectCount.setOnClickListener(view -> ContactActivity.startActivity(getContext(), 2));
        mBinding.topPartLayout.ibtnBlindFruitScore.setOnClickListener(view -> startActivity(new Intent(getContext(), BlindFruitScoreActivity.class)));
        mBinding.topPartLayout.ibtnBoxScore.setOnClickListener(view -> startActivity(new Intent(getContext(), BoxScoreActivity.class)));
        // Each order button opens AllOrderActivity with a different currentItem extra, 0 through
        // 3.
        mBinding.topPartLayout.btnOrderAll.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), AllOrderActivity.class);
            intent.putExtra("currentItem", 0);
            startActivity(intent);
        });
        mBinding.topPartLayout.btnOrderStayDeliverGoods.setOnClickListener((v)->{
            Intent intent = new Intent(getContext(), AllOrderActivity.class);
            intent.putExtra("currentItem", 1);
            startActivity(intent);
        });
        mBinding.topPartLayout.btnOrderStayReceiveGoods.setOnClickListener((v)->{
            Intent intent = new Intent(getContext(), AllOrderActivity.class);
            intent.putExtra("currentItem", 2);
            startActivity(intent);
        });
        mBinding.topPartLayout.btnOrderReceivedGoods.setOnClickListener((v)->{
            Intent intent = new Intent(getContext(), AllOrderActivity.class);
            intent.putExtra("currentItem", 3);
            startActivity(intent);
        });
        mBinding.topPartLayout.btnInvite.setOnClickListener(view -> startActivity(new Intent(getContext(), InviteActivity.class)));
        // Stops the refresh spinner as soon as a response is no longer loading, even a failed one;
        // only a successful response redraws the header.
        mViewModel.userData.observe(getViewLifecycleOwner(), response -> {
            if (!response.isLoading() && mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.finishRefresh();
            }
            if (!response.isSuccess()) return;
            User user = response.getData();
            Glide.with(this)
                    .load(user.avatar)
                    .apply(new RequestOptions().circleCrop())
                    .placeholder(R.mipmap.touxiang_default)
                    .error(R.mipmap.touxiang_default)
                    .into(mBinding.topPartLayout.ivAvatar);
            Glide.with(this)
                    .load(user.background_cover_url)
                    .placeholder(R.drawable.main_mine_image_default_cover)
                    .error(R.drawable.main_mine_image_default_cover)
                    .into(mBinding.topPartLayout.ivUserCover);
            mBinding.topPartLayout.ivSpokesman.setVisibility(user.isSpokesman() ? View.VISIBLE : View.GONE);
            mBinding.topPartLayout.tvUsername.setText(user.getShowName());
            // The mobile number is passed through Tools.getPartText before being shown.
            mBinding.topPartLayout.tvUserId.setText(String.format("TEL:%s", Tools.getPartText(user.mobile)));
            mBinding.topPartLayout.tvFansCount.setText(String.valueOf(user.fansCout));
            mBinding.topPartLayout.tvFollowCount.setText(String.valueOf(user.followerCount));
            // The counts are also stored as tags so onFollowEvent and onCollectEvent can adjust
            // them later without a reload.
            mBinding.topPartLayout.tvFollowCount.setTag(user.followerCount);
            mBinding.topPartLayout.tvCollectCount.setText(String.valueOf(user.collectCount));
            mBinding.topPartLayout.tvCollectCount.setTag(user.collectCount);
            mBinding.topPartLayout.tvRealnameStatus.setText(user.isRealname() ? "已认证" : "未认证");
            // Ages of 0 or below hide the label, though its text is still set.
            mBinding.topPartLayout.tvAge.setVisibility(user.age > 0 ? View.VISIBLE : View.GONE);
            mBinding.topPartLayout.tvAge.setText(user.age + "岁");
        });
    }

    private void setupMineDynamic() {
        MineDynamicAdapter adapter = new MineDynamicAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Tapping a row opens the post's detail screen by its id.
            DynamicDetailsActivity.openActivity(requireContext(), ((DynamicBean) adapter.getItem(position)).id);
        });
        adapter.setOnItemChildClickListener((adapterm, view, position) -> {
            if (view.getId() == R.id.ibtn_more) {
                DynamicBean dynamicBean = adapter.getItem(position);
                // The more button opens a dialog for that post with its id and pinned state; both
                // callbacks restart the list from the first page and reload the user.
                MineDynamicMoreDialog.newInstance(dynamicBean.id, dynamicBean.isTop())
                        .setCallback(new MineDynamicMoreDialog.OnDynamicCallback() {
                            @Override
                            public void onDownShelf() {
                                refreshDynamic();
                            }

                            @Override
                            public void onTop(boolean top) {
                                // The pinned flag is updated on the bean first, so this object
                                // reflects the change before the reloaded list arrives.
                                dynamicBean.setTop(top);
                                refreshDynamic();
                            }
                        })
                        .show(getChildFragmentManager(), "MineDynamicMoreDialog");
            }
        });
        mBinding.recyclerDynamic.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerDynamic.addItemDecoration(new SpaceDividerItemDecoration(RecyclerView.VERTICAL, UIUtils.dp2Px(32)));
        mBinding.recyclerDynamic.setAdapter(adapter);
        // With auto load-more on, the adapter calls loadMoreDynamic by itself as the user scrolls
        // near the end.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreDynamic);
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_score_view_empty, "暂无数据", 0.3F));
        // Every response goes to the pager with its success flag and data, and the pager picks the
        // callback: refresh replaces the list, complete appends and allows more loading, end
        // appends and stops, and an error marks load-more failed even for a refresh.
        mMineViewModel.mineDynamic.observe(getViewLifecycleOwner(), response -> mineDynamicPager.onLoadResult(response.isSuccess(), response.getData(),
                new Pager.OnPageLoadListener<List<DynamicBean>>() {
                    @Override
                    public void onRefresh(List<DynamicBean> dynamicBeans) {
                        adapter.setNewInstance(dynamicBeans);
                    }

                    @Override
                    public void onLoadMoreComplete(List<DynamicBean> dynamicBeans) {
                        adapter.addData(dynamicBeans);
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }

                    @Override
                    public void onLoadMoreEnd(List<DynamicBean> dynamicBeans) {
                        adapter.addData(dynamicBeans);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }

                    @Override
                    public void onLoadError(boolean isRefresh) {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }));
    }

    /**
     * Resets paging, requests the first page again and reloads the user so header counts follow
     * the change.
     */
    private void refreshDynamic() {
        mineDynamicPager.refreshPage();
        mMineViewModel.getMineDynamic(mineDynamicPager.getNextPage());
        mViewModel.getUser();
    }

    private void loadMoreDynamic() {
        // Asks for whatever page the pager reports next; the result arrives through the
        // mineDynamic observer in setupMineDynamic.
        mMineViewModel.getMineDynamic(mineDynamicPager.getNextPage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; leaving it out would keep delivering events
        // to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
