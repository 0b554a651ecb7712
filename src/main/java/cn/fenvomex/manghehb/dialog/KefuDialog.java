/*
 * Shows a full-width, centered customer-service dialog that fetches a contact image and a phone
 * number from the server and lets the user dial that number. The constructors only configure the
 * window. onCreate inflates the layout and then calls get_customer_info, which requests the data
 * on an io thread and fills the views on the main thread. The phone text becomes tappable only
 * after a successful response, and tapping opens the dialer with the number filled in rather than
 * placing the call.
 */
package cn.fenvomex.manghehb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.KefuBean;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.ImageLoad;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客服dialog
 */
@Deprecated
public class KefuDialog extends Dialog {
    private String title;
    private Activity activity;

    /**
     * Window setup happens in the constructor so size, gravity and animations apply from the first
     * show.
     */
    public KefuDialog(Activity activity, String title) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        this.title = title;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    public KefuDialog(Activity activity) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kefu_dialog_layout);
        initView();
        // The request starts only after setContentView, because the response handler looks up icon
        // and phone in this layout.
        get_customer_info();
    }


    /**
     * Each call sends a new request; the views are touched only when the response arrives.
     */
    public void get_customer_info() {
        RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .get_customer_info()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<KefuBean>>(activity) {
                    @Override
                    public void onNext(XResponse<KefuBean> response) {
                        // MyObserver's own onNext runs before any view is changed.
                        super.onNext(response);
                        // Both a non-null payload and code 1 are required; any other response
                        // leaves the image unloaded and the phone text as the layout defines it.
                        if (response.getData() != null) {
                            if (response.getCode() == 1) {
                                KefuBean bean = response.data;
                                ImageView load = KefuDialog.this.findViewById(R.id.icon);
                                TextView phone = KefuDialog.this.findViewById(R.id.phone);
                                ImageLoad.loadImage(KefuDialog.this.activity, bean.customer_code, load);
                                // The displayed text is the label followed by the number, while
                                // the click handler uses the raw number rather than this text.
                                phone.setText("呼叫客服 " + bean.customer_tel);
                                phone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        initPhone(bean.customer_tel);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    private void initPhone(String phone) {
        // ACTION_DIAL opens the dialer with tel: plus the number prefilled; it needs no call
        // permission, and the user still has to start the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private void initView() {


    }


    public OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onOk();
    }
}
