/*
 * Shows one mall goods item and lets the user collect it or start an exchange. The `GoodsBean`
 * from the Intent fills the header and brief text at once, and then `GoodsDetailViewModel` fetches
 * the full detail. When a successful response arrives, `setupGoodsDetail` stores it in
 * `mGoodsDetailBean` and fills the collect state, specs, image pager and the HTML description. The
 * two collect checkboxes, in the page body and in the floating header, share one listener and stay
 * in step. The exchange button needs a checked spec and sends the stored detail to
 * `MallPayActivity` with quantity 1.
 */
package cn.fenvomex.manghehb.ui.mallblindfruitexchange.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import cn.fenvomex.manghehb.databinding.MallblindfruitexchangeGoodsdetailActivityBinding;
import cn.fenvomex.manghehb.event.CollectEvent;
import cn.fenvomex.manghehb.ui.mallblindfruitexchange.pay.MallPayActivity;
import cn.fenvomex.manghehb.utls.HtmlUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.AnimationUtils;
import cn.fenvomex.manghehb.view.SpecViewsUtils;

import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailActivity extends BaseActivity {

    // input
    private GoodsBean mGoodsBean;

    private MallblindfruitexchangeGoodsdetailActivityBinding mBinding;
    private GoodsDetailViewModel mViewModel;
    // data
    private GoodsDetailBean mGoodsDetailBean = new GoodsDetailBean();
    private final GoodsImageAdapter mGoodsImageAdapter = new GoodsImageAdapter();

    /**
     * Wraps a bare id in a `GoodsBean`, so only `id` is set; the detail request fills in the rest.
     */
    public static void startActivity(Context context, String id) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.id = id;
        startActivity(context, goodsBean);
    }

    public static void startActivity(Context context, GoodsBean goodsBean) {
        Intent starter = new Intent(context, GoodsDetailActivity.class);
        starter.putExtra("PARAM_DATA", goodsBean);
        context.startActivity(starter);
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.0f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // status bar
        setupStatusBar();

        // binding
        mBinding = DataBindingUtil.setContentView(this, R.layout.mallblindfruitexchange_goodsdetail_activity);
        // view model
        mViewModel = getViewModel(GoodsDetailViewModel.class);

        // header
        mGoodsBean = (GoodsBean) getIntent().getSerializableExtra("PARAM_DATA");
        // Header and brief use the Intent bean, so something shows before the network detail
        // loads; `setupGoodsDetail` later overwrites the name and the collect state.
        setupHeader(mGoodsBean);

        // user info
        setupUserInfo();

        // simple info
        setupGoodsBrief(mGoodsBean);

        // banner
        mBinding.viewPagerGoodsImages.setAdapter(mGoodsImageAdapter);
        mBinding.viewPagerGoodsImages.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pages are zero-based, so the first of 4 images reads "1/4".
                mBinding.tvIndication.setText(position + 1 + "/" + mGoodsImageAdapter.getItemCount());
            }
        });

        // exchange button
        mBinding.btnExchange.setOnClickListener(v -> {
            // get selected spec
            SpecBean spec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            // Specs are only added to the container in `setupGoodsDetail`, so no spec can be
            // checked until the detail has loaded.
            if (spec == null) {
                ToastUtils.showToast("请选择商品规格");
                return;
            }
            // 去兑换
            MallPayActivity.startActivity(GoodsDetailActivity.this, mGoodsDetailBean, spec, 1);
        });

        // observer data
        mViewModel.goodsDetailData.observe(this, mGoodsDetailResp -> {
            // Failed responses are ignored, so the page keeps the brief info from the Intent bean.
            if (mGoodsDetailResp.isSuccess()) {
                setupGoodsDetail(mGoodsDetailResp.getData());
            }
        });

        // request goods detail
        mViewModel.getGoodsDetail(mGoodsBean.id);
    }

    private void setupHeader(GoodsBean goodsBean) {
        // Clicks do not flip the checkboxes themselves, because auto change is turned off. Each
        // click sends a collect or uncollect request based on the current checked state, and only
        // on success toggles both boxes, shows a toast and posts a `CollectEvent`. The last
        // argument of that event is true for collect and false for uncollect.
        View.OnClickListener collectListener = v -> {
            if (mBinding.cbCollect.isChecked()) {
                UserRepo.getInstance().uncollect("5", mGoodsBean.id).observe(this, mResp -> {
                    if (mResp.isSuccess()) {
                        mBinding.cbCollect.toggle();
                        mBinding.headerCbCollect.toggle();
                        ToastUtils.showToast("取消收藏成功");
                        EventBus.getDefault().post(new CollectEvent("5", goodsBean.id, false));
                    }
                });
            } else {
                UserRepo.getInstance().collect("5", mGoodsBean.id).observe(this, mResp -> {
                    if (mResp.isSuccess()) {
                        mBinding.cbCollect.toggle();
                        mBinding.headerCbCollect.toggle();
                        ToastUtils.showToast("收藏成功");
                        EventBus.getDefault().post(new CollectEvent("5", goodsBean.id, true));
                    }
                });
            }
        };
        // setup back and collect button
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.cbCollect.setChecked(goodsBean.isCollect());
        // Auto change is turned off so the checked state follows the server result, not the tap.
        mBinding.cbCollect.setClickAutoChangeStatus(false);
        mBinding.cbCollect.setOnClickListener(collectListener);
        // setup header back and collect button
        mBinding.headerBtnBack.setOnClickListener(v -> onBackPressed());
        mBinding.headerCbCollect.setChecked(goodsBean.isCollect());
        mBinding.headerCbCollect.setClickAutoChangeStatus(false);
        mBinding.headerCbCollect.setOnClickListener(collectListener);

        AnimationUtils.showHideHeaderView(mBinding.scrollView, mBinding.layoutHeader, 100);
    }

    private void setupGoodsBrief(GoodsBean goodsBean) {
        mBinding.tvGoodsBrief.setText(goodsBean.name);
        mBinding.tvBlindFruitPrice.setText(goodsBean.rmb_price);
        mBinding.tvStockCount.setText("库存" + goodsBean.stock_count + "件");
    }

    /**
     * Choosing a spec replaces the price and stock shown for the whole goods with that spec's own
     * values.
     */
    private void setupSpec(SpecBean spec) {
        mBinding.tvBlindFruitPrice.setText(spec.rmb_price);
        mBinding.tvStockCount.setText("库存" + spec.stock_count + "件");
    }

    private void setupGoodsDetail(GoodsDetailBean goodsDetail) {
        // This replaces the bean the exchange button sends to payment, so payment always gets the
        // latest loaded detail.
        mGoodsDetailBean = goodsDetail;

        // collect status
        mBinding.cbCollect.setChecked(goodsDetail.is_collect);
        mBinding.headerCbCollect.setChecked(goodsDetail.is_collect);
        // top goods info
        mBinding.tvGoodsBrief.setText(goodsDetail.name);
        // specs
        mBinding.specContainer.setOnCheckedChangeListener((group, checkedId) -> {
            SpecBean spec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (spec != null) {
                setupSpec(spec);
            }
        });
        // The listener is attached just above, before the specs are added, so choosing a spec
        // updates the price and stock labels.
        SpecViewsUtils.setupSpecs(mBinding.specContainer, goodsDetail.specs);
        // goods images
        mGoodsImageAdapter.setNewInstance(goodsDetail.goods_images);
        // content
        mBinding.webviewGoodsInfo.loadDataWithBaseURL(null, HtmlUtils.addAdaptMobileHtml(goodsDetail.content), "text/html", "UTF-8", null);
    }

    private void setupUserInfo() {
        User user = UserSource.getInstance().getUser();
        // With no stored user, the blind-fruit count keeps whatever the layout shows.
        if (user == null) {
            return;
        }
        mBinding.tvMineBlindFruitCount.setText(String.valueOf(user.blind_fruit));
    }
}
