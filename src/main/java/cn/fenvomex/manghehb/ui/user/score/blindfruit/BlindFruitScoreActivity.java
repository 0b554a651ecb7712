/*
 * Shows the user's available and frozen blind fruit totals above two detail tabs, each a
 * BlindFruitRecordFragment of one type. The type constants are shared with the fragment and
 * adapter, which use them to pick the data source and the amount field. Totals come from the user
 * loaded through UserRepo, and a button opens the blind fruit kline screen.
 */
package cn.fenvomex.manghehb.ui.user.score.blindfruit;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentStatePagerAdapter;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.ActivityMyblindboxRecordBinding;
import cn.fenvomex.manghehb.ui.user.score.blindfruitkline.BlindFruitKlineActivity;
import cn.fenvomex.manghehb.utls.DataUtils;

import com.gyf.barlibrary.ImmersionBar;

public class BlindFruitScoreActivity extends BaseActivity {

    /**
     * The fragment and adapter compare only against this value, so any other type is treated as
     * frozen.
     */
    public final static int TYPE_AVAILABLE_DETAILS = 1;
    public final static int TYPE_FREEZING_DETAILS = 2;

    private ActivityMyblindboxRecordBinding binding;

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myblindbox_record);
        binding.titles.title.setText("我的盲果");
        binding.titles.backIv.setOnClickListener(v -> onBackPressed());
        binding.btnBlindFruitStock.setOnClickListener(v->{
            BlindFruitKlineActivity.openActivity(context);
        });
        setupBoxInfo();
        setupDetails();
    }

    private void setupDetails() {
        SimpleFragmentStatePagerAdapter adapter = new SimpleFragmentStatePagerAdapter(getSupportFragmentManager());
        // Tab position follows insertion order: available details first, frozen second.
        adapter.addFragment("可用明细", BlindFruitRecordFragment.newInstance(TYPE_AVAILABLE_DETAILS));
        adapter.addFragment("冻结明细", BlindFruitRecordFragment.newInstance(TYPE_FREEZING_DETAILS));
        binding.viewPager.setAdapter(adapter);
        // Links the tab bar to the pager so selecting either one moves the other.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    private void setupBoxInfo() {
        UserRepo.getInstance().getUser().observe(this, rsp -> {
            // Totals are updated only when the response carries user data; otherwise the labels
            // keep their current text.
            if (rsp.getData() != null) {
                User user = rsp.getData();
                // Both totals are formatted with the same pattern.
                binding.num.setText(DataUtils.getFormatValue(user.blind_fruit, "#.##"));
                binding.num1.setText(DataUtils.getFormatValue(user.freeze_blind_fruit, "#.##"));
            }
        });
    }

}
