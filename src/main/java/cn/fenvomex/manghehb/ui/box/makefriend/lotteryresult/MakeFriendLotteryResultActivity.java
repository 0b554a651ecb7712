/*
 * Shows the friends drawn for one order and lets the user pay to add one. The order comes in
 * through the intent. Its order_sn fetches the result list, which fills a zooming ViewPager that
 * starts on the middle card. Confirm opens the pay screen through a result launcher. On RESULT_OK
 * the code acknowledges the friend on the current page with the returned pay order number, opens a
 * one-to-one chat with them, and closes. Retry plays a reward video and finishes when it closes.
 * The pager adapter stays null until the fetch succeeds, and payment results that come back before
 * then are ignored.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.lotteryresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BasePagerAdapter;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.BoxBean;
import cn.fenvomex.manghehb.bean.OrderBean;
import cn.fenvomex.manghehb.data.BoxRepo;
import cn.fenvomex.manghehb.databinding.BoxMakeFriendLotteryResultActivityBinding;
import cn.fenvomex.manghehb.ui.box.makefriend.pay.MakeFriendPayActivity;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.viewpager.ZoomPageTransformer;

import com.ad.qbmob.QbmobAd;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.tb.mob.TbManager;
import com.tencent.qcloud.tuicore.TUICore;

import org.greenrobot.eventbus.EventBus;

/**
 * 交友盲盒 - 盲盒结果
 */
public class MakeFriendLotteryResultActivity extends BaseActivity {
    private static final String TAG = "MakeFriendLotteryResultActivity";

    private BoxMakeFriendLotteryResultActivityBinding mBinding;
    private OrderBean mOrder;

    /**
     * Sends the order as a serializable extra under "PARAM_ORDER", the key that onCreate reads
     * back.
     */
    public static void openActivity(Context context, OrderBean order) {
        Intent intent = new Intent(context, MakeFriendLotteryResultActivity.class);
        intent.putExtra("PARAM_ORDER", order);
        context.startActivity(intent);
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read first, because getLotteryMakeFriendBoxResult needs its order_sn.
        mOrder = (OrderBean) getIntent().getSerializableExtra("PARAM_ORDER");

        setupStatusBar();

        mBinding = DataBindingUtil.setContentView(this, R.layout.box_make_friend_lottery_result_activity);
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnRetry.setOnClickListener(v -> {
            // Loads a reward video for the current App.user id.
            QbmobAd.loadRewardVideo(this, App.user.id, new QbmobAd.RewardVideoListener() {
                @Override
                public void onFail(String msg) {
                    ToastUtils.showToast("广告加载失败，请重试！");
                }

                @Override
                public void onExposure(String id) {

                }

                @Override
                public void onAdClose() {
                    // Closing the ad always finishes this screen. The result is RESULT_OK only if
                    // onRewardVerify ran before the close.
                    finish();
                }

                @Override
                public void onRewardVerify() {
                    setResult(RESULT_OK);
                }
            });
        });

        // Registered during onCreate, since the Activity Result API requires registration before
        // the activity is started.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK && mFriendsPagerAdapter != null) {
                        // 支付成功
                        // 1、确认好友
                        BoxBean box = mFriendsPagerAdapter.getItem(mBinding.viewPager.getCurrentItem());
                        Intent data = result.getData();
                        String payOrderSn = data.getStringExtra("PARAM_PAY_ORDER_ID");
                        // The acknowledgement response is not inspected. The chat opens without
                        // waiting for it.
                        BoxRepo.getInstance().ackFriend(payOrderSn, box.id).observe(this, response -> {
                        });

                        // 2、进入聊天页面
                        Bundle bundle = new Bundle();
                        bundle.putString("chatId", box.user_id);
                        bundle.putString("chatName", box.nickname);
                        bundle.putInt("chatType", 1);
                        TUICore.startActivity("TUIC2CChatActivity", bundle);

                        // 3、关闭盲盒结果页面
                        finish();
                    }
                });

        mBinding.btnConfirm.setOnClickListener(v -> MakeFriendPayActivity.openActivity(launcher, mOrder));

        setupViewPager();
        getLotteryMakeFriendBoxResult();
    }

    /**
     * Assigned only after a successful fetch, which is why the payment callback checks it for
     * null.
     */
    private FriendsPagerAdapter mFriendsPagerAdapter;

    /**
     * On success, builds and fills the adapter. On failure, shows a toast and disables confirm,
     * while back and retry keep working.
     */
    private void getLotteryMakeFriendBoxResult() {
        BoxRepo.getInstance().getLotteryMakeFriendBoxResult(mOrder.order_sn).observe(this, response -> {
            if (response.isSuccess()) {
                mFriendsPagerAdapter = new FriendsPagerAdapter();
                mBinding.viewPager.setAdapter(mFriendsPagerAdapter);
                mFriendsPagerAdapter.setNewData(response.getData().friends_blind_box_list);
                // Keeps every card alive off screen by setting the limit to the list size. For
                // example, 5 friends gives a limit of 5.
                mBinding.viewPager.setOffscreenPageLimit(mFriendsPagerAdapter.getCount());
                // Integer division picks the middle card: 5 cards give index 2, 4 give 2, and 1
                // gives 0.
                int position = mFriendsPagerAdapter.getCount() / 2;
                mBinding.viewPager.setCurrentItem(position, false);
            } else {
                ToastUtils.showToast("加载失败，请重试！");
                mBinding.btnConfirm.setEnabled(false);
            }
        });
    }

    private void setupViewPager() {
        // Sets a zoom transformer with factor 0.8f. The false argument keeps the normal drawing
        // order.
        mBinding.viewPager.setPageTransformer(false, new ZoomPageTransformer(0.8f));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clear
        TbManager.destroyRewardVideoAll();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds each BoxBean to one card built from the result item layout.
     */
    private static class FriendsPagerAdapter extends BasePagerAdapter<BoxBean> {

        public FriendsPagerAdapter() {
            setItemLayout(R.layout.box_make_friend_lottery_result_item);
        }

        @Override
        protected void convert(int position, View view, BoxBean item) {
            TextView tvNickname = view.findViewById(R.id.tv_nickname);
            TextView tvAge = view.findViewById(R.id.tv_age);
            TextView tvJob = view.findViewById(R.id.tv_job);
            TextView tvAddress = view.findViewById(R.id.tv_address);
            ImageView ivCover = view.findViewById(R.id.iv_cover);

            tvNickname.setText(item.nickname);
            // Age is shown only when it is non-empty and not "0". The text is still set while the
            // view is hidden.
            tvAge.setVisibility(!TextUtils.isEmpty(item.age) && !"0".equals(item.age) ? View.VISIBLE : View.GONE);
            tvAge.setText("|  " + item.age + "岁");
            // Job is hidden when empty, and otherwise shown after a separator bar.
            tvJob.setVisibility(TextUtils.isEmpty(item.job) ? View.GONE : View.VISIBLE);
            tvJob.setText("|  " + item.job);
            // The address line joins city, area and address with no separators.
            tvAddress.setText(item.city + item.area + item.address);

            Glide.with(ivCover)
                    .load(item.getDefaultImage())
                    .into(ivCover);
        }
    }

}
