package cn.fenvomex.manghehb.ui.user.logistics.receivedaddress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.dialog.SelectAddressDialog;
import cn.fenvomex.manghehb.mvp.AddressPresenter;
import cn.fenvomex.manghehb.mvp.view.AddressView;
import cn.fenvomex.manghehb.utls.FastClickUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.utls.ValidChecker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.HashMap;

/**
 * The form behind AddressActivity's add and edit buttons. Without an address it adds a new one;
 * with one it edits it. A saved address ends the screen with RESULT_OK.
 */
public class AddOrEditAddressActivity extends BaseStatusBarActivity implements AddressView {

    private static final String PARAM_DATA = "PARAM_DATA";

    private AddressPresenter mPresenter;
    /**
     * The address being edited; null when adding.
     */
    private ReceiveAddressBean mAddress;
    /**
     * Province, city and district as picked; the area text joins them with no separator.
     */
    private String[] mArea;
    private OptionsPickerView<String> mAreaDialog;

    private EditText mNameEt;
    private EditText mPhoneEt;
    private TextView mAreaTv;
    private EditText mAddressEt;
    private SwitchCompat mDefaultSw;

    /**
     * @param address the address to edit, or null to add one
     */
    public static Intent getIntent(Context context, @Nullable ReceiveAddressBean address) {
        Intent intent = new Intent(context, AddOrEditAddressActivity.class);
        intent.putExtra(PARAM_DATA, address);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_logistics_addoreditaddress_activity);
        mAddress = (ReceiveAddressBean) getIntent().getSerializableExtra(PARAM_DATA);

        findViewById(R.id.backIv).setOnClickListener(v -> onBackPressed());
        TextView titleTv = findViewById(R.id.title);
        titleTv.setText(mAddress == null ? "新增收货地址" : "编辑收货地址");

        mNameEt = findViewById(R.id.et_name);
        mPhoneEt = findViewById(R.id.et_phone);
        mAreaTv = findViewById(R.id.tv_area);
        mAddressEt = findViewById(R.id.et_address);
        mDefaultSw = findViewById(R.id.sw_default);

        if (mAddress != null) {
            mNameEt.setText(mAddress.name);
            mPhoneEt.setText(mAddress.tel);
            setArea(mAddress.province, mAddress.city, mAddress.area);
            mAddressEt.setText(mAddress.address);
            mDefaultSw.setChecked(mAddress.isDefaultReceiveAddress());
            // The default address stops being default only when another one is made default.
            mDefaultSw.setEnabled(!mAddress.isDefaultReceiveAddress());
        }

        mAreaTv.setOnClickListener(v -> showAreaPicker());
        findViewById(R.id.btn_auto_location).setOnClickListener(v ->
                SelectAddressDialog.newInstance()
                        .setDialogClickListener(address -> {
                            setArea(address.getProvince(), address.getCity(), address.getDistrict());
                            // The nearest place, when there is one, fills the detail.
                            if (address.getPois() != null && !address.getPois().isEmpty()) {
                                mAddressEt.setText(address.getPois().get(0).getAddress() + address.getPois().get(0).getName());
                            }
                        })
                        .show(getSupportFragmentManager(), "SelectReceivedAddressFragment"));
        findViewById(R.id.btn_save).setOnClickListener(v -> save());

        mPresenter = new AddressPresenter(this, this);
    }

    private void setArea(String province, String city, String area) {
        mArea = new String[]{nonNull(province), nonNull(city), nonNull(area)};
        mAreaTv.setText(mArea[0] + mArea[1] + mArea[2]);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private void showAreaPicker() {
        // Quick repeated taps are dropped, so the area data is not observed twice.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        if (mAreaDialog != null) {
            mAreaDialog.show();
            return;
        }
        // Built once, on the first arrival of the area data; later taps reuse it.
        CommonSource.getInstance().getAreaData(context).observe(this, areaData -> {
            if (mAreaDialog != null) {
                return;
            }
            mAreaDialog = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
                // Each level is guarded, so a province without cities or a city without
                // districts gives "" for that level.
                String province = areaData.getProvinces().size() > options1 ? areaData.getProvinces().get(options1) : "";
                String city = "";
                if (areaData.getCities().size() > options1 && areaData.getCities().get(options1).size() > options2) {
                    city = areaData.getCities().get(options1).get(options2);
                }
                String district = "";
                if (areaData.getAreas().size() > options1 && areaData.getAreas().get(options1).size() > options2
                        && areaData.getAreas().get(options1).get(options2).size() > options3) {
                    district = areaData.getAreas().get(options1).get(options2).get(options3);
                }
                setArea(province, city, district);
            })
                    .setTitleText("选择地区")
                    .setTitleSize(16)
                    .setTitleBgColor(Color.WHITE)
                    .setContentTextSize(18)
                    .setTitleColor(Color.parseColor("#262626"))
                    .setSubmitColor(Color.parseColor("#068E4A"))
                    .setCancelColor(Color.parseColor("#8C8C8C"))
                    .build();
            mAreaDialog.setPicker(areaData.getProvinces(), areaData.getCities(), areaData.getAreas());
            mAreaDialog.show();
        });
    }

    /**
     * Checks run in order (name, phone, area, detail) and the first failure is toasted.
     */
    private void save() {
        String name = mNameEt.getText().toString().trim();
        String phone = mPhoneEt.getText().toString().trim();
        String detail = mAddressEt.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            UITools.showToast("请填写收货人姓名");
            return;
        }
        // checkPhone answers null for a valid number, otherwise the message to show.
        String errorTips = ValidChecker.checkPhone(phone, "收货人手机号");
        if (errorTips != null) {
            ToastUtils.showToast(errorTips);
            return;
        }
        if (mArea == null || TextUtils.isEmpty(mArea[0])) {
            UITools.showToast("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            UITools.showToast("请填写详细地址");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // An id makes the server edit that address instead of adding one.
        if (mAddress != null) {
            map.put("id", mAddress.id);
        }
        map.put("name", name);
        map.put("tel", phone);
        map.put("province", mArea[0]);
        map.put("city", mArea[1]);
        map.put("area", mArea[2]);
        map.put("address", detail);
        // 2 makes it the default address, 1 leaves it an ordinary one.
        map.put("status", mDefaultSw.isChecked() ? "2" : "1");
        mPresenter.add_edit_address(map);
    }

    @Override
    public void addressList(ReceiveAddressBean addressBean) {
        // This form never asks for the list.
    }

    @Override
    public void onSucceed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDelete() {
        // This form deletes nothing.
    }
}
