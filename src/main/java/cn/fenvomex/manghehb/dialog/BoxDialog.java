/*
 * Shows a full-width, centered dialog for one box: its name, an animated thumbnail and a
 * two-column grid of price options. The constructors only configure the window. onCreate, which
 * runs on the first show, inflates the layout and fills it from the GoodsPayBean passed in. With
 * the single-argument constructor the response stays null, so only the layout and the icon
 * animation appear.
 */
package cn.fenvomex.manghehb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.BoxDialogAdapter;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.utls.ImageLoad;

import java.util.ArrayList;
import java.util.List;

public class BoxDialog extends Dialog implements View.OnClickListener {
    private String title;
    private Activity activity;
    private GoodsPayBean response;
    private List<String> list = new ArrayList<>();

    /**
     * Window width, gravity and animations are set here, before onCreate, so they apply from the
     * first time the window shows.
     */
    public BoxDialog(Activity activity, GoodsPayBean response) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        this.response = response;
        Window window = getWindow();
        // Clearing the decor view padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    /**
     * Same window setup as the other constructor, but response is left null, so onCreate skips
     * filling the content.
     */
    public BoxDialog(Activity activity) {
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
        setContentView(R.layout.box_dialog_layout);
        ImageView icon = findViewById(R.id.icon);
        TextView name = findViewById(R.id.name);
        // The animation starts whether or not response is set, so the icon animates even with the
        // one-argument constructor.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_scale_repeat);
        icon.startAnimation(animation);
        // This guard keeps the null-response case from dereferencing boxs_info.
        if (this.response != null) {
            name.setText(this.response.boxs_info.name);
            ImageLoad.loadImage(activity, this.response.boxs_info.thumbnail, icon);
            initView(this.response.boxs_price_arr);
        }
    }

    /**
     * Each entry of boxs_price_arr becomes one cell, two per row. The adapter also receives the
     * whole response through setResponse.
     */
    private void initView(List<GoodsPayBean> list) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        BoxDialogAdapter adapter = new BoxDialogAdapter(activity, list);
        adapter.setResponse(response);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }


    public OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onOk();
    }
}
