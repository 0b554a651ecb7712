/*
 * Shows the "我的盒子" screen: available and frozen box totals from the current user, two tabs of
 * BoxRecordFragment, a button that opens ConvertDialog and a link to ExtractRecordActivity. After
 * a successful conversion it posts MyRefreshEvent on EventBus and finishes itself.
 */
package cn.fenvomex.manghehb.ui.user.score.box;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentStatePagerAdapter;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.ActivityMyboxRecordBinding;
import cn.fenvomex.manghehb.event.MyRefreshEvent;
import cn.fenvomex.manghehb.ui.box.makefriend.records.ExtractRecordActivity;
import cn.fenvomex.manghehb.utls.DataUtils;

import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class BoxScoreActivity extends BaseActivity {

    /**
     * These values go to BoxRecordFragment and BoxRecordAdapter, which both treat anything that
     * isn't TYPE_AVAILABLE_DETAILS as the frozen list.
     */
    public static final int TYPE_AVAILABLE_DETAILS = 1;
    public static final int TYPE_FREEZING_DETAILS = 2;

    private ActivityMyboxRecordBinding binding;

    private void setupStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false, R.color.white).transparentStatusBar().statusBarDarkFont(true, 0f).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned here, before the listeners and setup methods below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mybox_record);
        setupStatusBar();
        binding.titles.backIv.setOnClickListener(v->onBackPressed());
        binding.titles.title.setText("我的盒子");
        binding.duihuan.setOnClickListener(v->{
            ConvertDialog convertDialog = new ConvertDialog(context);
            convertDialog.show();
            // The listener is attached after show(), which works because the dialog only reads it
            // when a conversion response with code 1 arrives.
            convertDialog.setOnClickListening(() -> {
                EventBus.getDefault().post(new MyRefreshEvent());
                finish();
            });
        });
        binding.extractRecordActivity.setOnClickListener(v -> {
            startActivity(new Intent(context, ExtractRecordActivity.class));
        });
        setupDetails();
        setupBoxInfo();

    }

    private void setupBoxInfo() {
        // A response with null data is ignored, so both totals keep their previous text.
        UserRepo.getInstance().getUser().observe(this, response -> {
            if (response.getData() == null) {
                return;
            }
            User data = response.getData();
            // Available and frozen totals come from the same User object and are formatted with
            // the same "#.##" pattern.
            binding.num.setText(DataUtils.getFormatValue(data.box,"#.##"));
            binding.num1.setText(DataUtils.getFormatValue(data.freeze_box,"#.##"));
        });
    }

    private void setupDetails() {
        SimpleFragmentStatePagerAdapter adapter = new SimpleFragmentStatePagerAdapter(getSupportFragmentManager());
        // Tabs appear in the order they are added (available first, frozen second), and
        // setupWithViewPager takes their titles from these labels.
        adapter.addFragment("可用明细", BoxRecordFragment.newInstance(TYPE_AVAILABLE_DETAILS));
        adapter.addFragment("冻结明细", BoxRecordFragment.newInstance(TYPE_FREEZING_DETAILS));
        binding.viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
