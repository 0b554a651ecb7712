package cn.fenvomex.manghehb.ui.user.logistics.receivedaddress;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.base.dialog.AlertDialogFragment;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.mvp.AddressPresenter;
import cn.fenvomex.manghehb.mvp.view.AddressView;
import cn.fenvomex.manghehb.view.EmptyViewUtils;

/**
 * The user's receiving addresses: add, edit, delete and set the default. Opened with extra
 * "types" = "my" it only manages them (settings); opened without it, tapping an address picks it
 * and returns it to the caller under "bean" with result code {@link #RESULT_CODE_PICKED}.
 */
public class AddressActivity extends BaseStatusBarActivity implements AddressView {

    /**
     * Result code of a pick; the pay screens check for it together with the "bean" extra.
     */
    public static final int RESULT_CODE_PICKED = 21;
    private static final int RC_ADD_OR_EDIT = 1;

    private AddressPresenter mPresenter;
    private AddressAdapter mAdapter;
    private boolean mPickMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_logistics_receivedaddress_activity);

        mPickMode = !"my".equals(getIntent().getStringExtra("types"));
        findViewById(R.id.backIv).setOnClickListener(v -> onBackPressed());
        TextView titleTv = findViewById(R.id.title);
        titleTv.setText(mPickMode ? "选择收货地址" : "收货地址");

        setupRecyclerView();
        findViewById(R.id.btn_add_address).setOnClickListener(v ->
                startActivityForResult(AddOrEditAddressActivity.getIntent(this, null), RC_ADD_OR_EDIT));

        mPresenter = new AddressPresenter(this, this);
        mPresenter.address_list();
    }

    private void setupRecyclerView() {
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressAdapter();
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyTextView("还没有收货地址，快去添加吧"));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are only picked in pick mode; in settings a tap does nothing.
            if (mPickMode) {
                Intent data = new Intent();
                data.putExtra("bean", mAdapter.getItem(position));
                setResult(RESULT_CODE_PICKED, data);
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ReceiveAddressBean bean = mAdapter.getItem(position);
            int id = view.getId();
            if (id == R.id.cb_default) {
                // The box toggled itself on the tap; put it back until the server answers.
                ((CheckBox) view).setChecked(bean.isDefaultReceiveAddress());
                if (!bean.isDefaultReceiveAddress()) {
                    mPresenter.update_default_address(bean.id);
                }
            } else if (id == R.id.btn_edit) {
                startActivityForResult(AddOrEditAddressActivity.getIntent(this, bean), RC_ADD_OR_EDIT);
            } else if (id == R.id.btn_delete) {
                AlertDialogFragment.newInstance("删除地址", "确定要删除该收货地址吗？")
                        .setOnNegativeClickListener("取消", DialogFragment::dismissAllowingStateLoss)
                        .setOnPositiveClickListener("删除", fragment -> {
                            fragment.dismissAllowingStateLoss();
                            mPresenter.del_address(bean.id);
                        }).show(getSupportFragmentManager());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved address (new or edited) reloads the list; backing out of the form changes nothing.
        if (requestCode == RC_ADD_OR_EDIT && resultCode == RESULT_OK) {
            mPresenter.address_list();
        }
    }

    @Override
    public void addressList(ReceiveAddressBean addressBean) {
        // The answer is a container whose list holds the addresses; null shows the empty view.
        mAdapter.setList(addressBean == null ? null : addressBean.list);
    }

    @Override
    public void onSucceed() {
        // Delete and set-default both change the list, so it is loaded again.
        mPresenter.address_list();
    }

    @Override
    public void onDelete() {
        mPresenter.address_list();
    }
}
