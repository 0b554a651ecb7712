/*
 * Shows the real-name submission result screen. The layout's default texts stay as they are unless
 * the intent extra "status" is 3; in that case the screen switches to the failure texts and fail
 * icon and shows a submit button that opens RealNameActivity and closes this screen. A missing
 * extra reads as 0, so the screen keeps its defaults.
 */
package cn.fenvomex.manghehb.ui.my;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.databinding.ActivityRealnameOkBinding;
import cn.fenvomex.manghehb.ui.account.realname.RealNameActivity;

/**
 * 提交成功
 */
@Deprecated
public class RealNameOkActivity extends BaseStatusBarActivity implements View.OnClickListener {
    ActivityRealnameOkBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_realname_ok);
        binding.titles.backIv.setOnClickListener(this);
        // The title is blanked rather than given a caption.
        binding.titles.title.setText("");
        int status = getIntent().getIntExtra("status", 0);
        if (status == 3) {
            binding.tv1.setText("验证失败");
            binding.tv2.setText("您的实名认证未通过，请重新申请～");
            binding.icon.setBackgroundResource(R.mipmap.fail_icon);
            // The submit button is only shown and wired when status is 3, so onClick's submit
            // branch can only be reached after a failure.
            binding.submit.setVisibility(View.VISIBLE);
            binding.submit.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backIv) {
            finish();
        } else if (id == R.id.submit) {
            startActivity(new Intent(context, RealNameActivity.class));
            // Closing after opening RealNameActivity keeps this result screen from staying in the
            // back stack.
            finish();

        }
    }
}
