/*
 * Shows the order screen. It sets up the title bar and copies the requested starting tab from the
 * launch intent into the static currentItem. It then places one GoodsOrdersFragment into
 * R.id.container, and that fragment reads currentItem when it builds its pager.
 */
package cn.fenvomex.manghehb.ui.user.order.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.databinding.ActivityAllorderBinding;

/**
 * 我的订单
 */
public class AllOrderActivity extends BaseStatusBarActivity implements View.OnClickListener{
    ActivityAllorderBinding binding;

    /**
     * Static so that GoodsOrdersFragment can read it without a reference to this activity; a
     * missing "currentItem" extra gives 0, the first tab.
     */
    public static int currentItem=0;
    @Override
    public void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_allorder);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("我的订单");
        currentItem=getIntent().getIntExtra("currentItem",0);
        GoodsOrdersFragment goodsOrdersFragment=GoodsOrdersFragment.newInstance();
        // newInstance returns a new fragment that no manager holds yet, so this branch runs each
        // time initView runs.
        if(!goodsOrdersFragment.isAdded()) // 先判断Fragment是否已经添加过
        {
            FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container,goodsOrdersFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backIv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the tab chosen for this screen does not stay in the static field after it
        // closes.
        currentItem=0;
    }
}
