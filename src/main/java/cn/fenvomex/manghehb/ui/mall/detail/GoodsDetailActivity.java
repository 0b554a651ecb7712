/*
 * Goods detail screen that first fills its name, price and stock from the GoodsBean passed in the
 * intent. It then asks GoodsDetailViewModel for the full detail and, on success, overwrites those
 * fields and adds the collect state, specs, image pager and HTML description. Two collect check
 * boxes, one in the page and one in the header, are set and toggled together, and a toggle happens
 * only after the server confirms it; each change is broadcast as a CollectEvent. The exchange
 * button sends the loaded detail, the checked spec and a quantity of 1 to PayActivity.
 */
package cn.fenvomex.manghehb.ui.mall.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.SpecBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.MallGoodsdetailActivityBinding;
import cn.fenvomex.manghehb.event.CollectEvent;
import cn.fenvomex.manghehb.ui.mall.pay.PayActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.detail.GoodsImageAdapter;
import cn.fenvomex.manghehb.utls.HtmlUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.AnimationUtils;
import cn.fenvomex.manghehb.view.SpecViewsUtils;

import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailActivity extends BaseActivity {

    /**
     * The bean built here carries only the id; the name, price and stock views get real values
     * once the detail request succeeds.
     */
    public static void startActivity(Context context, String goodsId) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.id = goodsId;
        startActivity(context, goodsBean);
    }

    public static void startActivity(Context context, GoodsBean goodsBean) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("PARAM_DATA", goodsBean);
        context.startActivity(intent);
    }

    private GoodsDetailViewModel mViewModel;

    /**
     * Starts as an empty bean so the exchange button has an object to pass before the detail
     * arrives; setupGoodsDetail replaces it.
     */
    private GoodsDetailBean mGoodsDetailBean = new GoodsDetailBean();
    private GoodsBean mGoodsBean;

    private MallGoodsdetailActivityBinding mBinding;
    private final GoodsImageAdapter mGoodsImageAdapter = new GoodsImageAdapter();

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
        setupStatusBar();

        mBinding = DataBindingUtil.setContentView(this, R.layout.mall_goodsdetail_activity);

        mViewModel = getViewModel(GoodsDetailViewModel.class);

        mGoodsBean = (GoodsBean) getIntent().getSerializableExtra("PARAM_DATA");

        setupHeader(mGoodsBean);
        setupGoodsBrief(mGoodsBean);

        mBinding.viewPagerGoodsImages.setAdapter(mGoodsImageAdapter);
        // Shows a 1-based position: selecting position 0 of 5 images gives 1/5.
        mBinding.viewPagerGoodsImages.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tvIndication.setText((position + 1) + "/" + mGoodsImageAdapter.getItemCount());
            }
        });

        // Specs are set up from the loaded detail, and a checked spec is required before
        // mGoodsDetailBean is sent on with a fixed quantity of 1.
        mBinding.btnExchange.setOnClickListener(v -> {
            SpecBean spec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (spec == null) {
                ToastUtils.showToast("请选择商品规格");
                return;
            }
            PayActivity.startActivity(this, mGoodsDetailBean, spec, 1);
        });

        // Failed responses are ignored, leaving the brief taken from the intent bean on screen.
        mViewModel.goodsDetailData.observe(this, response -> {
            if (response.isSuccess()) {
                setupGoodsDetail(response.getData());
            }
        });
        mViewModel.getGoodsDetail(mGoodsBean.id);
    }

    private void setupHeader(GoodsBean goodsBean) {
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.cbCollect.setChecked(goodsBean.isCollect());
        // With auto-toggle off, a tap leaves the box unchanged; the handler toggles both boxes
        // only after the collect or uncollect call succeeds.
        mBinding.cbCollect.setClickAutoChangeStatus(false);
        mBinding.cbCollect.setOnClickListener(v -> {
            // Both handlers read the state from cbCollect, so whichever box is tapped, checked
            // means uncollect and unchecked means collect; the type "4" goes with every request
            // and event.
            if (mBinding.cbCollect.isChecked()) {
                UserRepo.getInstance().uncollect("4", mGoodsBean.id).observe(this, response -> {
                    if (response.isSuccess()) {
                        mBinding.cbCollect.toggle();
                        mBinding.headerCbCollect.toggle();
                        ToastUtils.showToast("取消收藏成功");
                        EventBus.getDefault().post(new CollectEvent("4", goodsBean.id, false));
                    }
                });
            } else {
                UserRepo.getInstance().collect("4", mGoodsBean.id).observe(this, response -> {
                    if (response.isSuccess()) {
                        mBinding.cbCollect.toggle();
                        mBinding.headerCbCollect.toggle();
                        ToastUtils.showToast("收藏成功");
                        EventBus.getDefault().post(new CollectEvent("4", goodsBean.id, true));
                    }
                });
            }
        });

        mBinding.headerBtnBack.setOnClickListener(v -> onBackPressed());
        mBinding.headerCbCollect.setChecked(goodsBean.isCollect());
        mBinding.headerCbCollect.setClickAutoChangeStatus(false);
        // Mirrors the handler above and also reads cbCollect, which stays in step with
        // headerCbCollect because the two are always toggled and set together.
        mBinding.headerCbCollect.setOnClickListener(v -> {
            if (mBinding.cbCollect.isChecked()) {
                UserRepo.getInstance().uncollect("4", mGoodsBean.id).observe(this, response -> {
                    if (response.isSuccess()) {
                        mBinding.cbCollect.toggle();
                        mBinding.headerCbCollect.toggle();
                        ToastUtils.showToast("取消收藏成功");
                        EventBus.getDefault().post(new CollectEvent("4", goodsBean.id, false));
                    }
                });
            } else {
                UserRepo.getInstance().collect("4", mGoodsBean.id).observe(this, response -> {
                    if (response.isSuccess()) {
                        mBinding.cbCollect.toggle();
                        mBinding.headerCbCollect.toggle();
                        ToastUtils.showToast("收藏成功");
                        EventBus.getDefault().post(new CollectEvent("4", goodsBean.id, true));
                    }
                });
            }
        });

        AnimationUtils.showHideHeaderView(mBinding.scrollView, mBinding.layoutHeader,100);
    }

    /**
     * Shows the checked spec's own price string and stock; for example a stock_count of 5 gives
     * 库存5件.
     */
    private void setupSpec(SpecBean selectedSpec) {
        mBinding.tvRmbPrice.setText(selectedSpec.rmb_price);
        mBinding.tvStockCount.setText("库存" + selectedSpec.stock_count + "件");
    }

    private void setupGoodsBrief(GoodsBean goodsBean) {
        mBinding.tvGoodsBrief.setText(goodsBean.name);
        mBinding.tvRmbPrice.setText(goodsBean.rmb_price);
        mBinding.tvStockCount.setText("库存" + goodsBean.stock_count + "件");
    }

    /**
     * Keeps the loaded bean for the exchange button, then overwrites the brief built from the
     * intent bean with the server's values.
     */
    private void setupGoodsDetail(GoodsDetailBean goodsDetailBean) {
        mGoodsDetailBean = goodsDetailBean;

        mBinding.cbCollect.setChecked(mGoodsDetailBean.is_collect);
        mBinding.headerCbCollect.setChecked(goodsDetailBean.is_collect);

        mBinding.tvGoodsBrief.setText(goodsDetailBean.name);
        mBinding.tvRmbPrice.setText(goodsDetailBean.rmb_price);
        mBinding.tvStockCount.setText("库存" + goodsDetailBean.stock_count + "件");

        // The listener is set before setupSpecs fills the group, so a spec checked during setup
        // already updates the price and stock.
        mBinding.specContainer.setOnCheckedChangeListener((group, checkedId) -> {
            SpecBean spec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (spec != null) {
                setupSpec(spec);
            }
        });
        SpecViewsUtils.setupSpecs(mBinding.specContainer, goodsDetailBean.specs);

        mGoodsImageAdapter.setNewInstance(goodsDetailBean.goods_images);

        // Loads the description after HtmlUtils.addAdaptMobileHtml processes it, as text/html in
        // UTF-8 with no base URL.
        mBinding.webviewGoodsInfo.loadDataWithBaseURL(null, HtmlUtils.addAdaptMobileHtml(goodsDetailBean.content), "text/html", "UTF-8", null);
    }
}
