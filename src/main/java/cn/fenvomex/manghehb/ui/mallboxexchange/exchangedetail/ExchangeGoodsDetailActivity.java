/*
 * Shows the detail page of a goods that is exchanged with boxes. The page is first filled from the
 * GoodsBean passed in the intent. ExchangeGoodsDetailViewModel then fetches the full
 * GoodsDetailBean, and setupGoodsDetail overwrites the prices, stock, sale period, specs, images
 * and HTML content with it. The two collect checkboxes, one in the page and one in the header,
 * share one click listener and stay in step. The exchange button opens ExchangeAckDialog with the
 * checked spec when the detail reports it is within its shelf time; otherwise it shows the
 * exchange hours.
 */
package cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Range;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.SpecBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.MallexchangeGoodsdetailActivityBinding;
import cn.fenvomex.manghehb.event.CollectEvent;
import cn.fenvomex.manghehb.ui.mallblindfruit.detail.GoodsImageAdapter;
import cn.fenvomex.manghehb.utls.DateUtils;
import cn.fenvomex.manghehb.utls.HtmlUtils;
import cn.fenvomex.manghehb.utls.TipsUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.AnimationUtils;
import cn.fenvomex.manghehb.view.SpecViewsUtils;

import com.gyf.barlibrary.ImmersionBar;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情
 * @Class: ExchangeGoodsDetailActivity
 */
public class ExchangeGoodsDetailActivity extends BaseActivity {

    public static void startActivity(Context context, GoodsBean goodsBean) {
        Intent intent = new Intent(context, ExchangeGoodsDetailActivity.class);
        intent.putExtra("PARAM_DATA", goodsBean);
        context.startActivity(intent);
    }

    /**
     * Builds a GoodsBean holding only the id, so the brief shown before the detail request returns
     * holds default field values.
     */
    public static void startActivity(Context context, String goodsId) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.id = goodsId;
        startActivity(context, goodsBean);
    }

    private MallexchangeGoodsdetailActivityBinding mBinding;
    private GoodsBean mGoodsBean;
    /**
     * Starts as an empty bean so the exchange button has something to check before the detail
     * arrives; setupGoodsDetail replaces it.
     */
    private GoodsDetailBean mGoodsDetailBean = new GoodsDetailBean();
    private final GoodsImageAdapter mGoodsImageAdapter = new GoodsImageAdapter();
    private ExchangeGoodsDetailViewModel mViewModel;

    private void setupStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false, R.color.white).transparentStatusBar().statusBarDarkFont(true, 0F).init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.mallexchange_goodsdetail_activity);
        mViewModel = getViewModel(ExchangeGoodsDetailViewModel.class);
        mGoodsBean = (GoodsBean) getIntent().getSerializableExtra("PARAM_DATA");
        setupHeader(mGoodsBean);
        setupGoodsBrief(mGoodsBean);
        mBinding.viewPagerGoodsImages.setAdapter(mGoodsImageAdapter);
        mBinding.viewPagerGoodsImages.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Shows a 1-based page counter against the adapter's current count; the third of
                // five images reads 3/5.
                mBinding.tvIndication.setText((position + 1) + "/" + mGoodsImageAdapter.getItemCount());
            }
        });
        mBinding.btnExchange.setOnClickListener(v -> {
            // The check runs on mGoodsDetailBean, and a click while no spec is checked does
            // nothing.
            if (mGoodsDetailBean.inShelfRangeTime()) {
                SpecBean checkedSpecBean = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
                if (checkedSpecBean != null) {
                    ExchangeAckDialog.newInstance(mGoodsDetailBean, checkedSpecBean.spec).show(getSupportFragmentManager(), "ExchangeAckDialog");
                }
            } else {
                // The tip text is built from Config's exchange time range, with both ends
                // formatted as HH:mm and joined by "--".
                Range<Date> exchangeTimeRange = Config.getMallExchangeTimeRange();
                String tips = "抢兑时间" + DateUtils.getFormatString(exchangeTimeRange.getLower(), "HH:mm") + "--" + DateUtils.getFormatString(exchangeTimeRange.getUpper(), "HH:mm");
                TipsUtils.showTips(mBinding.tipsView.layoutTips, tips, 2000);
            }

        });
        mViewModel.goodsDetailData.observe(this, response -> {
            if (response.isSuccess()) {
                setupGoodsDetail(response.getData());
            }
        });
        // Called after the observer is attached, so the response delivered to goodsDetailData
        // reaches setupGoodsDetail.
        mViewModel.getGoodsDetail(mGoodsBean.id);
    }

    private void setupHeader(GoodsBean bean) {
        // The checkbox's current state decides the request: checked means uncollect, unchecked
        // means collect. Both boxes are toggled only after the server succeeds, and a CollectEvent
        // with type "2" and the goods id tells other screens of the change. A failed request
        // leaves both boxes unchanged.
        View.OnClickListener collectBtnBindClickLister = v -> {
            if (mBinding.cbCollect.isChecked()) {
                UserRepo.getInstance().uncollect("2", mGoodsBean.id).observe(this, response -> {
                    if (response.isSuccess()) {
                        mBinding.cbCollect.toggle();
                        mBinding.headerCbCollect.toggle();
                        ToastUtils.showToast("取消收藏成功");
                        EventBus.getDefault().post(new CollectEvent("2", bean.id, false));
                    }
                });
            } else {
                UserRepo.getInstance().collect("2", mGoodsBean.id).observe(this, response -> {
                    if (response.isSuccess()) {
                        mBinding.cbCollect.toggle();
                        mBinding.headerCbCollect.toggle();
                        ToastUtils.showToast("收藏成功");
                        EventBus.getDefault().post(new CollectEvent("2", bean.id, true));
                    }
                });
            }
        };
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.cbCollect.setChecked(bean.isCollect());
        // Auto toggling is turned off so that a click changes the box only through the
        // server-confirmed toggle in the listener.
        mBinding.cbCollect.setClickAutoChangeStatus(false);
        mBinding.cbCollect.setOnClickListener(collectBtnBindClickLister);
        mBinding.headerBtnBack.setOnClickListener(v -> onBackPressed());
        mBinding.headerCbCollect.setChecked(bean.isCollect());
        mBinding.headerCbCollect.setClickAutoChangeStatus(false);
        mBinding.headerCbCollect.setOnClickListener(collectBtnBindClickLister);
        AnimationUtils.showHideHeaderView(mBinding.scrollView, mBinding.layoutHeader, 100);
    }

    /**
     * Returns the text from index 5 up to 16, so a yyyy-MM-dd HH:mm:ss string becomes MM-dd HH:mm;
     * null, or a string shorter than 16 characters, comes back unchanged.
     */
    private String getDateMMDD(String dateString) {
        if (dateString == null || dateString.length() < 10 + 6) {
            return dateString;
        }
        return dateString.substring(5, 16);
    }

    /**
     * Builds the sale period text. Null becomes empty, each side is cut to its first 10
     * characters, and dashes become slashes; the end side also drops its first 5 characters. For
     * yyyy-MM-dd HH:mm inputs the result reads 出售时间：yyyy/MM/dd-MM/dd, with the end shown without
     * its year.
     */
    private void setShelfTimeRange(String startTimeText, String endTimeText) {
        startTimeText = startTimeText == null ? "" : startTimeText;
        endTimeText = endTimeText == null ? "" : endTimeText;
        String prev = startTimeText.length() > 4 ? startTimeText.substring(0, 4) : "";
        String next = endTimeText.length() > 4 ? endTimeText.substring(0, 4) : "";
        startTimeText = startTimeText.length() > 10 ? startTimeText.substring(0, 10) : startTimeText;
        endTimeText = endTimeText.length() > 10 ? endTimeText.substring(0, 10) : endTimeText;
        startTimeText = startTimeText.replaceAll("-", "/");
        endTimeText = endTimeText.replaceAll("-", "/");
        endTimeText = endTimeText.length() > 5 ? endTimeText.substring(5) : endTimeText;
        String text = "出售时间：" + startTimeText + "-" + endTimeText;
        mBinding.tvShelfTimeRange.setText(text);
    }

    @SuppressLint("SetTextI18n")
    private void setupSpec(SpecBean bean) {
        // Replaces the goods-level price and stock with the checked spec's values; the spec's box
        // price fills both the price line and tvMineBlindFruitCount.
        mBinding.tvRmbPrice.setText(bean.rmb_price);
        mBinding.tvBoxPrice.setText(bean.box_price + "个盒子/次");
        mBinding.tvMineBlindFruitCount.setText(String.valueOf(bean.box_price));
        mBinding.tvStockCount.setText("库存" + bean.stock_count + "件");
    }

    @SuppressLint("SetTextI18n")
    private void setupGoodsBrief(GoodsBean goodsBean) {
        // Fills the page from the intent bean so something shows before the detail request
        // returns; setupGoodsDetail later overwrites these views.
        mBinding.tvGoodsBrief.setText(goodsBean.name);
        mBinding.tvRmbPrice.setText(goodsBean.rmb_price);
        mBinding.tvBoxPrice.setText(goodsBean.blind_fruit_count + "个盒子/次");
        mBinding.tvStockCount.setText("库存" + goodsBean.stock_count + "件");
        setShelfTimeRange(goodsBean.shelf_start_time_text, goodsBean.shelf_end_time_text);
    }

    @SuppressLint("SetTextI18n")
    private void setupGoodsDetail(GoodsDetailBean goodsDetailBean) {
        mGoodsDetailBean = goodsDetailBean;
        // The server's collect state overrides the one taken from the intent bean.
        mBinding.cbCollect.setChecked(goodsDetailBean.is_collect);
        mBinding.headerCbCollect.setChecked(goodsDetailBean.is_collect);
        mBinding.tvRmbPrice.setText(goodsDetailBean.rmb_price);
        mBinding.tvBoxPrice.setText(goodsDetailBean.blind_fruit_price + "个盒子/次");
        mBinding.tvStockCount.setText("库存" + goodsDetailBean.stock_count + "件");
        setShelfTimeRange(goodsDetailBean.shelf_start_time_text, goodsDetailBean.shelf_end_time_text);

        // Attached before setupSpecs so that a spec checked while the container is being filled
        // updates the price and stock through setupSpec.
        mBinding.specContainer.setOnCheckedChangeListener((group, checkedId) -> {
            SpecBean checkedSpecBean = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (checkedSpecBean != null) {
                setupSpec(checkedSpecBean);
            }
        });
        SpecViewsUtils.setupSpecs(mBinding.specContainer, goodsDetailBean.specs);
        mGoodsImageAdapter.setNewInstance(goodsDetailBean.goods_images);
        mBinding.tvGoodsBrief.setText(goodsDetailBean.name);
        // Loads the content as HTML with a null base URL, after HtmlUtils wraps it for mobile
        // layout.
        mBinding.webviewGoodsInfo.loadDataWithBaseURL(null, HtmlUtils.addAdaptMobileHtml(goodsDetailBean.content), "text/html", "UTF-8", null);
    }
}
