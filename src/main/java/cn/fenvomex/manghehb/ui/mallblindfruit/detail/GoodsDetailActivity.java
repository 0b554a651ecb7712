/*
 * Detail page for a blind-fruit mall item, opened with a GoodsBean or just an id. Name, price,
 * stock and reward are drawn at once from that bean. Then the view model fetches the full detail,
 * and a successful response replaces the collect state, name, specs, image pager and HTML
 * description. Checking a spec rewrites price, stock and reward for that spec. Two collect
 * checkboxes, one in the page body and one in the sliding header, share one click handler and are
 * toggled together only after the server succeeds. The exchange button sends the current detail
 * and checked spec to the pay screen with a count of 1.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.SpecBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.MallblindfruitGoodsdetailActivityBinding;
import cn.fenvomex.manghehb.event.CollectEvent;
import cn.fenvomex.manghehb.ui.mallblindfruit.pay.MallPayActivity;
import cn.fenvomex.manghehb.utls.HtmlUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.AnimationUtils;
import cn.fenvomex.manghehb.view.SpecViewsUtils;

import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailActivity extends BaseActivity {
    private GoodsDetailViewModel mViewModel;
    private MallblindfruitGoodsdetailActivityBinding mBinding;

    private static final String PARAM_DATA = "PARAM_DATA";
    private GoodsBean mGoodsBean;
    /**
     * Starts as an empty bean so the exchange click always passes a non-null object, even before
     * the detail response arrives.
     */
    private GoodsDetailBean mGoodsDetailBean = new GoodsDetailBean();

    /**
     * One adapter instance backs the pager, and the page indicator reads its item count.
     */
    private final GoodsImageAdapter mGoodsImageAdapter = new GoodsImageAdapter();

    /**
     * Only the id is filled in, so the brief fields show the bean's default values until the
     * detail response replaces them.
     */
    public static void startActivity(Context context, String id) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.id = id;
        startActivity(context, goodsBean);
    }

    /**
     * The bean travels as a Serializable extra and is read back with getSerializableExtra in
     * onCreate.
     */
    public static void startActivity(Context context, GoodsBean goodsBean) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(PARAM_DATA, goodsBean);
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.mallblindfruit_goodsdetail_activity);
        mViewModel = getViewModel(GoodsDetailViewModel.class);

        mGoodsBean = (GoodsBean) getIntent().getSerializableExtra(PARAM_DATA);
        setupHeader(mGoodsBean);
        setupUserInfo();
        setupGoodsBrief(mGoodsBean);
        mBinding.viewPagerGoodsImages.setAdapter(mGoodsImageAdapter);
        // The indicator is one-based. For example, page position 0 out of 4 images shows "1/4".
        mBinding.viewPagerGoodsImages.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tvIndication.setText((position + 1) + "/" + mGoodsImageAdapter.getItemCount());
            }
        });

        mBinding.btnExchange.setOnClickListener(v -> {
            SpecBean selectedSpec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (selectedSpec == null) {
                ToastUtils.showToast("请选择商品规格");
                return;
            }
            // The count is fixed at 1 here, unlike the exchange dialog, where the user picks it.
            MallPayActivity.startActivity(this, mGoodsDetailBean, selectedSpec, 1);
        });

        // The observer is tied to this activity's lifecycle, and failed responses leave the page
        // as drawn from the intent bean.
        mViewModel.goodsDetailData.observe(this, goodsDetailResponse -> {
            if (goodsDetailResponse.isSuccess()) {
                setupGoodsDetail(goodsDetailResponse.getData());
            }
        });
        // The request is made after the observer is attached, so the response is not delivered
        // before anything is listening.
        mViewModel.getGoodsDetail(mGoodsBean.id);
    }

    private void setupHeader(GoodsBean goodsBean) {
        // The body checkbox's current state decides whether to uncollect or collect, whichever box
        // was clicked. On success, both boxes are toggled by hand and a CollectEvent carrying the
        // new state is posted on the default EventBus.
        View.OnClickListener collectListener = v -> {
            if (mBinding.cbCollect.isChecked()) {
                UserRepo.getInstance().uncollect("3", mGoodsBean.id).observe(this, response -> {
                    if (response.isSuccess()) {
                        mBinding.cbCollect.toggle();
                        mBinding.headerCbCollect.toggle();
                        ToastUtils.showToast("取消收藏成功");
                        EventBus.getDefault().post(new CollectEvent("3", goodsBean.id, false));
                    }
                });
            } else {
                UserRepo.getInstance().collect("3", mGoodsBean.id).observe(this, response -> {
                    if (response.isSuccess()) {
                        mBinding.cbCollect.toggle();
                        mBinding.headerCbCollect.toggle();
                        ToastUtils.showToast("收藏成功");
                        EventBus.getDefault().post(new CollectEvent("3", goodsBean.id, true));
                    }
                });
            }
        };

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        // The header copy gets the same initial state and the same listener, so both boxes always
        // show the same value.
        mBinding.cbCollect.setChecked(goodsBean.isCollect());
        mBinding.cbCollect.setClickAutoChangeStatus(false);
        mBinding.cbCollect.setOnClickListener(collectListener);
        mBinding.headerBtnBack.setOnClickListener(v -> onBackPressed());
        mBinding.headerCbCollect.setChecked(goodsBean.isCollect());
        mBinding.headerCbCollect.setClickAutoChangeStatus(false);
        mBinding.headerCbCollect.setOnClickListener(collectListener);

        // The header layout is shown or hidden as the scroll view scrolls, using 100 as the
        // threshold passed to the helper.
        AnimationUtils.showHideHeaderView(mBinding.scrollView, mBinding.layoutHeader, 100);
    }

    private void setupGoodsBrief(GoodsBean goodsBean) {
        mBinding.tvGoodsBrief.setText(goodsBean.name);
        mBinding.tvRmbPrice.setText(goodsBean.rmb_price);
        mBinding.tvStockCount.setText("库存" + goodsBean.stock_count +"件");
        // The reward line is hidden when the bean reports no reward, but its text is still set
        // either way.
        mBinding.tvRewardBlindFruit.setVisibility(goodsBean.hasRewardBlindFruit() ? View.VISIBLE : View.GONE);
        mBinding.tvRewardBlindFruit.setText("送" + goodsBean.blind_fruit_count + "个盲果积分");
    }

    private void setupSpec(@NonNull SpecBean specBean) {
        mBinding.tvRmbPrice.setText(specBean.rmb_price);
        mBinding.tvStockCount.setText("库存" + specBean.stock_count +"件");
        // Unlike setupGoodsBrief, visibility here depends directly on the spec's reward being
        // above zero.
        mBinding.tvRewardBlindFruit.setVisibility(specBean.getRewardBlindFruit() > 0f ? View.VISIBLE : View.GONE);
        mBinding.tvRewardBlindFruit.setText("送" + specBean.getRewardBlindFruit() + "个盲果积分");
    }

    private void setupGoodsDetail(GoodsDetailBean goodsDetail) {
        // From here on the exchange button uses this fetched detail instead of the empty default.
        mGoodsDetailBean = goodsDetail;

        // The server's collect flag overrides the one taken from the intent bean.
        mBinding.cbCollect.setChecked(goodsDetail.is_collect);
        mBinding.headerCbCollect.setChecked(goodsDetail.is_collect);

        mBinding.tvGoodsBrief.setText(goodsDetail.name);

        // Attached before setupSpecs builds the options, so a check made during building is also
        // applied to the price and stock fields.
        mBinding.specContainer.setOnCheckedChangeListener((group, checkedId) -> {
            SpecBean selectedSpec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (selectedSpec != null) {
                setupSpec(selectedSpec);
            }
        });
        SpecViewsUtils.setupSpecs(mBinding.specContainer, goodsDetail.specs);

        // This replaces the pager's whole image list, and the indicator text appears only once a
        // page is selected.
        mGoodsImageAdapter.setNewInstance(goodsDetail.goods_images);

        String richText = HtmlUtils.addAdaptMobileHtml(goodsDetail.content);
        // The description is loaded as inline HTML with no base URL, after the helper has wrapped
        // it for mobile display.
        mBinding.webviewGoodsInfo.loadDataWithBaseURL(null, richText, "text/html", "UTF-8", null);
    }

    /**
     * With no stored user, the blind-fruit count keeps whatever the layout shows by default.
     */
    private void setupUserInfo() {
        User user = UserSource.getInstance().getUser();
        if (user != null) {
            mBinding.tvMineBlindFruitCount.setText(String.valueOf(user.blind_fruit));
        }
    }
}
