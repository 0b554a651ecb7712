/*
 * Bottom dialog that lists a goods item's specs as tappable labels, highlights the selected one
 * and keeps a quantity counter. The constructors make the window full width with no padding;
 * onCreate then inflates the layout, binds views, preselects spec 0 and builds the labels, so
 * specs must be given before the dialog is shown. Tapping a label stores its index in position2,
 * updates the name and box text through initInfo and rebuilds all labels so the highlight moves.
 * Ok hands the selected spec to the registered OnClickListening and dismisses; cancel or the outer
 * area only dismisses.
 */
package cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetailold;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.MerchantListBean;
import cn.fenvomex.manghehb.view.FlowLayout;

import java.util.List;

@Deprecated
public class ShopBuyDialog extends Dialog implements View.OnClickListener {
    private FlowLayout flowLayout;
    public OnClickListening onClickListening;
    private Activity activity;
    private LayoutInflater inflater;
    private TextView num, goodsName,xujia, goodsPrice, nameNew, numNew;
    private List<MerchantListBean> specs;
    private int types = 1;
    private String icon = "";
    /**
     * Index of the highlighted label; starts at 0 to match the initInfo(0) preselection.
     */
    private int position2 = 0;
    /**
     * Quantity shown in num; starts at 1 and the minus button never takes it below 1.
     */
    private int number = 1;
    /**
     * Spec that ok passes to the listener; always the one last chosen through initInfo.
     */
    private MerchantListBean specBean;

    public ShopBuyDialog(Activity context) {
        super(context, R.style.dialog_bottom_full);
        this.activity = context;
        // Zero decor padding together with MATCH_PARENT width lets the dialog span the whole
        // screen width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.share_animation);
    }

    public ShopBuyDialog(Activity context, List<MerchantListBean> list) {
        super(context, R.style.dialog_bottom_full);
        this.activity = context;
        this.specs = list;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.share_animation);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is printed and swallowed, so the dialog can still show with
        // parts unbound.
        try {
            setContentView(R.layout.shop_buy_dialog);
            inflater = LayoutInflater.from(activity);
            initView();
            flowLayout();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化规格
     */
    private void flowLayout() {
        // Labels are rebuilt from scratch on every selection: with three specs and a tap on the
        // second, all three are recreated, index 1 gets shadow0_bg and the others stroke0_gray.
        flowLayout.removeAllViews();
        for (int i = 0; i < specs.size(); i++) {
            View view = inflater.inflate(R.layout.spec_dialog_layout, null);
            TextView name = view.findViewById(R.id.name);
            name.setText(specs.get(i).spec);
            if (position2 == i) {
                name.setBackgroundResource(R.drawable.shadow0_bg);
            } else {
                name.setBackgroundResource(R.drawable.stroke0_gray);
            }
            // Copied into an effectively final local so the anonymous listener can capture this
            // label's index.
            int finalI = i;
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    position2 = finalI;
                    initInfo(finalI);
                    // Rebuilding after the tap is what moves the highlight to the new position2.
                    flowLayout();
                }
            });
            flowLayout.addView(view);
        }
    }

    private void initView() {
        flowLayout = findViewById(R.id.flowLayout);
        num = findViewById(R.id.num);
        goodsName = findViewById(R.id.goodsName);
        xujia = findViewById(R.id.xujia);
        goodsPrice = findViewById(R.id.goodsPrice);

        nameNew = findViewById(R.id.nameNew);
        numNew = findViewById(R.id.numNew);
        findViewById(R.id.ok).setOnClickListener(this);
        findViewById(R.id.cancelIv).setOnClickListener(this);
        findViewById(R.id.contentRl).setOnClickListener(this);
        ImageView img = findViewById(R.id.img);
        ImageView jian = findViewById(R.id.jian);
        ImageView jia = findViewById(R.id.jia);

        jian.setOnClickListener(this);
        jia.setOnClickListener(this);
        // Preselects the first spec so specBean is set before ok can be pressed; an empty spec
        // list throws here and onCreate's catch absorbs it.
        initInfo(0);
    }

    //设置数据
    private void initInfo(int position) {
        specBean = specs.get(position);
        if (specBean != null) {
            nameNew.setText(specBean.spec);
            numNew.setText(specBean.box_num);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jia:
                // No upper bound is applied when increasing.
                ++number;
                num.setText(number + "");
                break;
            case R.id.jian:
                if (number > 1) {
                    --number;
                    num.setText(number + "");
                }
                break;
            case R.id.ok:
                // setOnClickListening must have been called before ok is pressed; only the
                // selected spec is handed over.
                onClickListening.onOk(specBean);
                dismiss();
                break;
            case R.id.cancelIv:
            case R.id.contentRl:
                dismiss();
                break;
        }
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    /**
     * Callback through which the dialog reports the confirmed spec to its host.
     */
    public interface OnClickListening {
        void onOk(MerchantListBean bean);
    }
}
