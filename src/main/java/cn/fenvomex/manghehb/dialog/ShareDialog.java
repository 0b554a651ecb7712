/*
 * Presents a full-width dialog that fetches a share URL from the API and shows it as a QR code and
 * as text. From there the user can copy it, pass it to ToShareDialog, or open the promotional
 * friends screen. onCreate inflates the layout, initView finds the QR view and registers this
 * class as click handler, then get_share_url runs the request. The URL is kept in data, which
 * stays null until a successful response, so ToShareDialog opened before then receives null.
 */
package cn.fenvomex.manghehb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.my.MyPromotionalFriendActivity;
import cn.fenvomex.manghehb.utls.UITools;

import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private String data;
    private ImageView qrCodeIv;
    private String title;

    /**
     * Both constructors set up the window before it is shown: no decor padding, full width,
     * centred, and the share animation.
     */
    public ShareDialog(Activity activity) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width =  WindowManager.LayoutParams.FILL_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    /**
     * Same window setup as the other constructor, and also stores the title.
     */
    public ShareDialog(Activity activity, String title) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        this.title = title;
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width =  WindowManager.LayoutParams.FILL_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_dialog_layout);
        initView();
        // Must follow initView, because the response handler writes into qrCodeIv.
        get_share_url();
    }

    @SuppressLint("CheckResult")
    public void get_share_url() {
        Retrofit retrofit = RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl());
        IService iService = retrofit.create(IService.class);
        Observable<XResponse> observable1 = iService.get_share_url();
        // The request runs on an io thread and the result is delivered on the main thread, so
        // onNext can touch views directly.
        final Observable<XResponse> schedulersTransformer1 = observable1.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        schedulersTransformer1.subscribe(new MyObserver<XResponse>(activity) {
            @Override
            public void onNext(XResponse xResponse) {
                super.onNext(xResponse);
                // Only code 1 with non-null data counts as success; otherwise the views keep their
                // layout defaults.
                if (xResponse.getData() != null && xResponse.getCode() == 1) {
                    data = (String) xResponse.getData();
                    // Builds a 44 by 44 pixel QR bitmap from the URL, with no logo bitmap.
                    Bitmap mBitmap = CodeUtils.createImage(data, 44, 44, null);
                    qrCodeIv.setImageBitmap(mBitmap);
                    TextView link = findViewById(R.id.link);
                    link.setText(data);
                    TextView cody = findViewById(R.id.cody);
                    // Replaces the listener initView put on this view, whose onClick has no branch
                    // for it; copying therefore works only after a successful response.
                    cody.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            // The clip text is the fetched URL.
                            ClipData mClipData = ClipData.newPlainText("HSFAppDemoClip", data);
                            cm.setPrimaryClip(mClipData);
                            UITools.showToast("复制成功");
                        }
                    });
                }
            }
        });
    }

    private void initView() {
        qrCodeIv = findViewById(R.id.qrCodeIv);
        findViewById(R.id.cody).setOnClickListener(this);
        findViewById(R.id.leftLl).setOnClickListener(this);
        findViewById(R.id.myPromotionalFriendActivity).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.leftLl) {
            // Hands the current URL (possibly still null) to the next dialog, then closes this
            // one.
            ToShareDialog toShareDialog = new ToShareDialog(activity, data);
            toShareDialog.show();
            dismiss();
        } else if (view.getId() == R.id.myPromotionalFriendActivity) {
            // Closes the dialog before starting the friends screen with the activity as context.
            dismiss();
            Intent intent = new Intent(activity, MyPromotionalFriendActivity.class);
            activity.startActivity(intent);
        }
    }

    public OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onOk();
    }
}
