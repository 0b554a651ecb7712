/*
 * Shows the detail page of one box item, identified by the "box_good_id" intent extra. initView
 * hides the status bar, finds the banner view and starts box_goods_detail. That method posts the
 * id through Retrofit and, when the response succeeds, fills in the name and price. It then
 * rebuilds the image carousel from rotation_map and renders the item's HTML content in the
 * WebView.
 */
package cn.fenvomex.manghehb.ui.home;

import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.BannerBean;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.databinding.ActivityBoxInfoBinding;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.DensityUtil;
import cn.fenvomex.manghehb.view.banner.BannersUtils;
import cn.fenvomex.manghehb.view.banner.ComplexImageBannerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BoxInfoActivity extends BaseActivity implements View.OnClickListener {
    private BannersUtils bannersUtils;
    /**
     * Holds the carousel entries; BannersUtils is given this same list object, so refilling it
     * updates the carousel's source.
     */
    private List<BannerBean> listBanners = new ArrayList<BannerBean>();
    private ComplexImageBannerView vpBranner;
    /**
     * Read from the intent in initView and sent as the only request parameter.
     */
    private String box_good_id;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_box_info);
        DensityUtil.statusBarHide(this);
        vpBranner = binding.getRoot().findViewById(R.id.vp_branner);
        binding.backIv.setOnClickListener(this);
        box_good_id = getIntent().getStringExtra("box_good_id");
        box_goods_detail();
    }

    /**
     * The request runs on the io scheduler and results are delivered on the main thread, which
     * lets onNext touch views directly.
     */
    public void box_goods_detail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("box_good_id", box_good_id);
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .box_goods_detail(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<GoodsPayBean>>(context) {
                    @Override
                    public void onNext(XResponse<GoodsPayBean> value) {
                        super.onNext(value);
                        // Only a non-null response with code 1 updates the screen; for any other
                        // code this method changes nothing.
                        if (value != null && value.getCode() == 1) {
                            GoodsPayBean bean = value.data.boxs_goods_info;
                            binding.name.setText(bean.name);
                            binding.price.setText(bean.price);
                            List<String> rotation_map = bean.rotation_map;
                            // The carousel is rebuilt only when images exist; clearing first keeps
                            // a repeated response from doubling the entries.
                            if (rotation_map != null && rotation_map.size() > 0) {
                                listBanners.clear();
                                for (String banner : rotation_map)
                                    listBanners.add(new BannerBean(banner));
                                initBanners();
                            }
                            // Settings are applied before loadDataWithBaseURL so they take effect
                            // for this content; JavaScript and DOM storage are on, file access is
                            // off.
                            WebSettings webSettings = binding.content.getSettings();
                            webSettings.setAppCacheEnabled(true);              //是否使用缓存
                            webSettings.setJavaScriptEnabled(true);           //是否执行Javascript
                            webSettings.setAllowFileAccess(false);              //禁止访问文件
                            webSettings.setSaveFormData(true);
                            webSettings.setGeolocationEnabled(true);
                            webSettings.setDomStorageEnabled(true);
                            //加载数据
                            binding.content.loadDataWithBaseURL(null, bean.content, "text/html", "UTF-8", null);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
        }
    }

    /**
     * BannersUtils is created once and bound to listBanners; later calls reuse it and rerun its
     * setup against the refilled list.
     */
    private void initBanners() {
        if (bannersUtils == null)
            bannersUtils = new BannersUtils(context, vpBranner, listBanners);
        bannersUtils.initBranner();
        bannersUtils.setSelectAnim();
        bannersUtils.setOnItemClick();
    }
    /**
     * Assigned in initView; every view access in this class goes through it.
     */
    ActivityBoxInfoBinding binding;
}
