/*
 * Converts boxes into blind fruit points. onCreate inflates the layout, wires the views, then
 * requests the current exchange ratio. Each edit multiplies the typed amount by the ratio to show
 * a live preview. OK sends the amount to box_to_blind_fruit behind a loading dialog, and a
 * response with code 1 shows a toast and calls OnClickListening.onOk. ratio starts at "1", so the
 * preview equals the typed amount until the ratio request succeeds.
 */
package cn.fenvomex.manghehb.ui.user.score.box;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.dialog.LoadingDialog;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ConvertDialog extends Dialog implements View.OnClickListener {

    /**
     * Called only after the server answers a conversion with code 1; this dialog does not dismiss
     * itself there.
     */
    public interface OnClickListening {
        void onOk();
    }

    public OnClickListening onClickListening;
    /**
     * Used to build the loading dialog and the MyObserver of both requests.
     */
    private Context activity;
    private String title;
    private EditText content;
    private TextView num;
    /**
     * Kept as the server's string and parsed again on every edit.
     */
    private String ratio = "1";
    private TextView ratioTv;

    /**
     * Zero decor padding plus a MATCH_PARENT width lets the dialog span the screen width, centered
     * vertically.
     */
    public ConvertDialog(Context activity) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }


    /**
     * A non-empty title replaces the layout's title text in initView.
     */
    public ConvertDialog(Context activity, String title) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        this.title = title;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.convert_dialog_layout);
        initView();
        get_box_to_blind_fruit_scale();
    }

    private void initView() {
        findViewById(R.id.okTv).setOnClickListener(this);
        findViewById(R.id.cancelTv).setOnClickListener(this);
        content = findViewById(R.id.content);
        ratioTv = findViewById(R.id.ratioTv);
        num = findViewById(R.id.num);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
        // Without a logged-in user the dialog is dismissed before the text watcher is added, but
        // onCreate still goes on to request the ratio.
        if (UserSource.getInstance().getUser() == null){
            ToastUtils.showToast("未登录");
            dismiss();
            return;
        }
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (TextUtils.isEmpty(text)){
                    num.setText("");
                }else {
                    // Preview is amount times ratio: typing "10" with ratio "0.5" gives 10 × 0.5 =
                    // 5, formatted with "#.##".
                    String format = DataUtils.getFormatValue(Float.parseFloat(text) * Float.parseFloat(ratio), "#.##");
                    num.setText(format);
                }

            }
        });
    }

    /**
     * Each call builds a token-carrying service; work runs on the io scheduler and results arrive
     * on the main thread, where ratioTv can be updated.
     */
    public void get_box_to_blind_fruit_scale() {
        IService api = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Observable<XResponse> observable = api.get_box_to_blind_fruit_scale();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(activity) {

                    @Override
                    public void onNext(XResponse info) {
                        super.onNext(info);
                        // The ratio changes only when data is non-null and code is 1; otherwise it
                        // stays "1" and the tip text keeps its layout default. The cast expects
                        // the data to be a String.
                        if (info.getData() != null) {
                            if (info.getCode() == 1) {
                                ratio = (String) info.getData();
                                ratioTv.setText("温馨提示：当前兑换比例1:" + ratio);
                            }
                        }
                    }
                });


    }

    /**
     * The amount is sent as the raw input text under the "box" key.
     */
    public void box_to_blind_fruit(String box) {
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        IService api = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Map<String, String> params = new HashMap<>();
        params.put("box", box);
        Observable<XResponse> observable = api.box_to_blind_fruit(params);
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(activity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The loading dialog is dismissed on the error path as well as on the
                        // response path, so it never stays up after the request ends.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(XResponse info) {
                        super.onNext(info);
                        loadingDialog.dismiss();
                        if (info != null) {
                            // Only code 1 counts as success; any other code dismisses just the
                            // loading dialog and leaves this dialog open.
                            if (info.getCode() == 1) {
                                UITools.showToast("兑换成功");
                                if (onClickListening != null) {
                                    onClickListening.onOk();
                                }
                            }
                        }
                    }
                });


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.okTv:
                // Only emptiness is checked here; the text goes to the server without being
                // parsed.
                String charSequenceExtra = content.getText().toString();
                if (TextUtils.isEmpty(charSequenceExtra)) {
                    UITools.showToast("请输入消耗盒子数量");
                    return;
                }
                box_to_blind_fruit(charSequenceExtra);
                break;
            case R.id.cancelTv:
                dismiss();
                break;
            default:
                break;
        }
    }


    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }
}
