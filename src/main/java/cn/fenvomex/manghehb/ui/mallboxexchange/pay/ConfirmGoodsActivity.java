/*
 * Confirms a box-exchange order and submits it to the server. The goods and spec objects arrive as
 * intent extras and fill the header. The address presenter fetches saved addresses and calls back
 * `addressList`, which picks the one to show. The user can swap it through the address picker,
 * whose result lands in `onActivityResult`. Submitting needs a chosen address and a confirmation
 * dialog. `order_pay` then posts goods id, spec and address id, and on success broadcasts a
 * refresh event and opens the pay-success screen.
 */
package cn.fenvomex.manghehb.ui.mallboxexchange.pay;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.MerchantListBean;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.databinding.ActivityConfirmGoodsBinding;
import cn.fenvomex.manghehb.dialog.LoadingDialog;
import cn.fenvomex.manghehb.dialog.PublicDialog;
import cn.fenvomex.manghehb.event.MyRefreshEvent;
import cn.fenvomex.manghehb.mvp.AddressPresenter;
import cn.fenvomex.manghehb.mvp.view.AddressView;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.mallblindfruit.paysuccess.PaySuccessActivity;
import cn.fenvomex.manghehb.ui.user.logistics.receivedaddress.AddressActivity;
import cn.fenvomex.manghehb.utls.ImageLoad;
import cn.fenvomex.manghehb.utls.UITools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class ConfirmGoodsActivity extends BaseStatusBarActivity implements View.OnClickListener, AddressView {

    /**
     * This is inflated in `initView`, so any view access before that call fails.
     */
    ActivityConfirmGoodsBinding binding;

    /**
     * The address the order is sent to. It is null until either the address-list callback or the
     * picker result sets it, and while null, submit only shows a toast.
     */
    ReceiveAddressBean addressBean;

    private AddressPresenter presenter;
    private LoadingDialog loadingDialog;

    /**
     * `bean` supplies the goods id, name and images, while `specBean` supplies the box count and
     * spec text sent with the order.
     */
    private MerchantListBean bean,specBean;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_goods);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("确认兑换");
        binding.submit.setOnClickListener(this);
        binding.addressLl.setOnClickListener(this);

        bean= (MerchantListBean) getIntent().getSerializableExtra("bean");
        specBean= (MerchantListBean) getIntent().getSerializableExtra("specBean");
        // The header is filled only when both extras are present; otherwise the views keep their
        // layout defaults.
        if (bean != null && specBean!=null) {
            binding.num.setText(specBean.box_num+"个");
            binding.goodName.setText(bean.name);
            binding.spec.setText("规格:"+specBean.spec);
            List<String> images = bean.carousel_image;
            if (images != null && images.size() > 0) {
                ImageLoad.loadImage(context, images.get(0), binding.icon);
            }
        }


        presenter = new AddressPresenter(this, this);
        // The presenter's result comes back through `addressList`, which may replace an address
        // the user has already picked.
        presenter.address_list();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked address is accepted only for request code 102 with result code 21 and a
        // non-null "bean" extra. Anything else leaves the current address in place.
        if (requestCode == 102 && resultCode == 21&&data!=null&&data.getSerializableExtra("bean")!=null) {
            addressBean= (ReceiveAddressBean) data.getSerializableExtra("bean");
            binding.name.setVisibility(View.VISIBLE);
            binding.phone.setText(addressBean.name + "    " + addressBean.tel);
            binding.addressName.setText(addressBean.province + addressBean.city + addressBean.area + addressBean.address);
        }

    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id, because this activity is the single listener for back,
        // address and submit.
        int i = v.getId();
        if (i == R.id.addressLl) {
            Intent intent = new Intent(context, AddressActivity.class);
            startActivityForResult(intent, 102);

        } else if (i == R.id.backIv) {
            finish();

        } else if (i == R.id.submit) {
            if (addressBean == null) {
                UITools.showToast("地址不能为空");
                return;
            }
            // The order goes out only from the dialog's OK callback, so dismissing the dialog
            // sends nothing.
            PublicDialog dialog = new PublicDialog(context, "确定支付兑换产品？");
            dialog.show();
            dialog.setOnClickListening(new PublicDialog.OnClickListening() {
                @Override
                public void onOk() {
                    order_pay();
                }
            });
        }
    }

    /**
     * The request runs on the IO scheduler and its result is observed on the main thread, so the
     * callbacks may touch views and start activities.
     */
    public void order_pay() {
        loadingDialog = new LoadingDialog(context);
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("good_id", bean.id);
        map.put("spec", specBean.spec);
        map.put("address_id", addressBean.id);
        service
                .order_pay(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<PayOkBean>>(context) {
                    @Override
                    public void onNext(XResponse<PayOkBean> o) {
                        super.onNext(o);
                        loadingDialog.dismiss();
                        // Only code 1 counts as success. Other codes just close the loading dialog
                        // and leave the user on this screen to retry.
                        if (o.getCode() == 1) {
                            // The refresh event lets screens subscribed on the event bus reload
                            // after the exchange.
                            EventBus.getDefault().post(new MyRefreshEvent());
                            Intent intent = new Intent(context, PaySuccessActivity.class);
                            intent.putExtra("order_id", o.data.order_id);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Required by the address view interface. This screen takes no action on it.
     */
    @Override
    public void onSucceed() {

    }

    /**
     * Also required by the interface, and likewise a no-op here.
     */
    @Override
    public void onDelete() {

    }

    @Override
    public void addressList(ReceiveAddressBean addressBean) {
        List<ReceiveAddressBean> list = addressBean.list;
        if (list != null && list.size() > 0) {
            this.addressBean = list.get(0);
            for (int i = 0; i < list.size(); i++) {
                ReceiveAddressBean bean = list.get(i);
                if (bean.status == 2) {
                    this.addressBean = bean;

                }
            }
            binding.name.setVisibility(View.VISIBLE);
            binding.phone.setText(this.addressBean.name + "    " + this.addressBean.tel);
            binding.addressName.setText(this.addressBean.province + this.addressBean.city + this.addressBean.area + this.addressBean.address);
        }

    }
}
