/*
 * Report screen with a fixed list of categories shown in a three-column selectable grid. The
 * "PARAM_TYPE" intent extra picks the list: TYPE_IM gets the chat list, and any other value gets
 * the second list. The header's submit button checks the network, then checks that a category is
 * chosen. It then shows a success toast and finishes, posted through GlobalExecutors.mainThread.
 */
package cn.fenvomex.manghehb.ui.common.complaint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.databinding.CommonComplaintActivityBinding;
import cn.fenvomex.manghehb.utls.PhoneNetStateUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.GridDividerItemDecoration;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ComplaintActivity extends BaseActivity {

    /**
     * Callers pass one of these to openActivity. Only TYPE_IM is tested, so TYPE_DYNAMIC and any
     * other value share the second list.
     */
    public static final int TYPE_IM = 1;
    public static final int TYPE_DYNAMIC = 2;

    private CommonComplaintActivityBinding mBinding;
    private ComplaintAdapter mAdapter;
    private int mType;

    public static void openActivity(Context context, int type) {
        Intent intent = new Intent(context, ComplaintActivity.class);
        // The key must match the one read in onCreate. A missing extra falls back to TYPE_IM.
        intent.putExtra("PARAM_TYPE", type);
        context.startActivity(intent);
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0)
                .init();
    }

    private void setupHeader() {
        mBinding.header.title.setText("举报");
        mBinding.header.backIv.setOnClickListener(v -> onBackPressed());
        mBinding.header.rightTv.setText("提交");
        // Checks run in order: network first, then category choice. Either failure shows a toast
        // and keeps the screen open.
        mBinding.header.rightTv.setOnClickListener(v -> {
            if (!PhoneNetStateUtils.isNetWorkAvailble(this)) {
                ToastUtils.showToast("网络未连接");
                return;
            }

            if (mAdapter.getCheckedItemPosition() == -1) {
                ToastUtils.showToast("请选择举报类型");
                return;
            }

            GlobalExecutors.mainThread(() -> {
                ToastUtils.showToast("提交成功");
                finish();
            });
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mType must be read before getComplaintsData runs at the end of onCreate.
        mType = getIntent().getIntExtra("PARAM_TYPE", TYPE_IM);

        mBinding = DataBindingUtil.setContentView(this, R.layout.common_complaint_activity);
        setupStatusBar();
        // Needs mBinding, so it runs after setContentView. The submit listener reads mAdapter only
        // on click, after onCreate has assigned it.
        setupHeader();

        ComplaintAdapter adapter = new ComplaintAdapter();
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        mBinding.recycler.addItemDecoration(new GridDividerItemDecoration(UIUtils.dp2Px(7)));
        mBinding.recycler.setAdapter(adapter);
        mAdapter = adapter;

        // Tapping checks that position. That checked position is what the submit handler tests
        // through getCheckedItemPosition.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            adapter.setItemChecked(position, true);
        });

        adapter.setNewInstance(getComplaintsData());
    }

    /**
     * Builds a new list on each call. TYPE_IM yields 7 entries and any other type 4, with "其他"
     * last in both.
     */
    private List<String> getComplaintsData() {
        List<String> data = new ArrayList<>();
        if (mType == TYPE_IM) {
            data.add("诈骗");
            data.add("色情");
            data.add("赌博");
            data.add("冒充他人");
            data.add("政治谣言");
            data.add("暴恐血腥");
            data.add("其他");
        } else {
            data.add("违法违规");
            data.add("有害信息");
            data.add("网络暴力");
            data.add("其他");
        }
        return data;
    }
}
