/*
 * Shows a goods detail screen: initView reads the "id" extra and asks GoodsInfoPresenter for the
 * detail, and the presenter answers through onGoodsInfo, which fills name, stock, a carousel, the
 * first spec's price and box count, a row of spec labels and HTML content in a WebView. The loaded
 * detail is kept in bean, and the pay button does nothing useful until it is set. Once set, pay
 * opens ShopBuyDialog on bean.specs, and confirming a spec there starts ConfirmGoodsActivity with
 * both the detail and the chosen spec.
 */
package cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetailold;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.BannerBean;
import cn.fenvomex.manghehb.bean.MerchantListBean;
import cn.fenvomex.manghehb.databinding.ActivityGoodsInfoBinding;
import cn.fenvomex.manghehb.mvp.GoodsInfoPresenter;
import cn.fenvomex.manghehb.mvp.view.GoodsInfoView;
import cn.fenvomex.manghehb.ui.mallboxexchange.pay.ConfirmGoodsActivity;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.view.banner.BannersUtils;
import cn.fenvomex.manghehb.view.banner.ComplexImageBannerView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GoodsInfoActivity extends BaseStatusBarActivity implements View.OnClickListener, GoodsInfoView {
    ActivityGoodsInfoBinding binding;
    private ComplexImageBannerView vpBranner;
    private BannersUtils bannersUtils;
    /**
     * Backing list handed to BannersUtils and refilled in place on each detail response, so the
     * helper built once still sees the current images.
     */
    private List<BannerBean> listBanners = new ArrayList<>();

    private GoodsInfoPresenter presenter;
    private LayoutInflater inflater;
    ShopBuyDialog dialog;
    private String id;
    /**
     * Detail from the latest onGoodsInfo call; null until the presenter answers, which the pay
     * click checks before opening the dialog.
     */
    private MerchantListBean bean;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_info);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("详情");

        vpBranner = binding.getRoot().findViewById(R.id.vp_branner);

        binding.backIv.setOnClickListener(this);
        binding.payTv.setOnClickListener(this);

        id = getIntent().getStringExtra("id");
        presenter = new GoodsInfoPresenter(this, this);
        // The request only starts here; its result arrives later through onGoodsInfo.
        presenter.material_detail(id);
    }

    /**
     * 初始化规格
     */
    private void flowLayout(List<MerchantListBean> lists) {
        inflater = LayoutInflater.from(context);
        // Clearing first makes each call replace the labels instead of appending, so three specs
        // always give exactly three labels.
        binding.flowLayout.removeAllViews();

        for (int i = 0; i < lists.size(); i++) {
            View view = inflater.inflate(R.layout.spec_flow_layout, null);
            MerchantListBean bean = lists.get(i);
            TextView name = view.findViewById(R.id.name);
            name.setText(bean.spec);
            binding.flowLayout.addView(view);
        }
    }

    @Override
    public void onGoodsInfo(MerchantListBean apiBean) {
        // The nested goods_detail, not apiBean itself, is what gets shown, kept and later passed
        // to the confirm screen.
        bean = apiBean.goods_detail;
        binding.name.setText(bean.name);
        binding.kucun.setText("库存" + bean.all_stock);


        List<String> lists = bean.carousel_image;
        // Only a non-empty image list rebuilds the carousel; null or empty leaves whatever banner
        // was there.
        if (lists != null && lists.size() > 0) {
            listBanners.clear();
            for (String str : lists) {
                listBanners.add(new BannerBean(str));
            }
            initBanners();
        }

        List<MerchantListBean> specs = bean.specs;
        if (specs != null && specs.size() > 0) {
            // Price and box count on the page always come from the first spec, e.g. a first spec
            // with box_num 5 shows "5个盒子/次" and "5".
            MerchantListBean bean1 = specs.get(0);
            binding.price.setText("¥" + bean1.price);
            binding.boxNum.setText(bean1.box_num + "个盒子" + "/次");
            binding.moenyHezi.setText("" + bean1.box_num);
            flowLayout(specs);
        }

        WebSettings settings = binding.content.getSettings();
        settings.setAppCacheEnabled(true);// 开启H5(APPCache)缓存功能
        settings.setJavaScriptEnabled(true);// 是否支持 JavaScript
        settings.setAllowFileAccess(false);// 是否可访问本地文件
        settings.setSaveFormData(true);// 是否保存表单数据
        settings.setGeolocationEnabled(true); // 是否使用定位
        settings.setDomStorageEnabled(true);// 开启 DOM storage 功能

        // Null base and history URLs; bean.content is rendered as UTF-8 HTML with the settings
        // above.
        binding.content.loadDataWithBaseURL(null, bean.content, "text/html", "UTF-8", null);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.payTv:
                // Guards taps made before the presenter has answered.
                if (bean == null) {
                    UITools.showToast("暂无数据");
                    return;
                }

                // A fresh dialog is built on every tap, given the spec list of the loaded detail.
                dialog = new ShopBuyDialog(context, bean.specs);
                dialog.show();
                dialog.setOnClickListening(new ShopBuyDialog.OnClickListening() {
                    @Override
                    public void onOk(MerchantListBean apiBean) {
                        Intent intent = new Intent(context, ConfirmGoodsActivity.class);
                        // ConfirmGoodsActivity gets the whole detail under "bean" and the spec
                        // picked in the dialog under "specBean".
                        intent.putExtra("bean", bean);
                        intent.putExtra("specBean", apiBean);
                        startActivity(intent);
                    }
                });

                break;
            default:
                break;
        }
    }

    private void initBanners() {
        // The helper is created once and reused; later calls only reinitialise it over the same
        // listBanners instance.
        if (bannersUtils == null) {
            bannersUtils = new BannersUtils(context, vpBranner, listBanners);
        }
        bannersUtils.initBranner();
        bannersUtils.setSelectAnim();
        bannersUtils.setOnItemClick();
    }
}
