/*
 * Lets the user edit the receiver name, phone and address of an existing order, which arrives as a
 * serialized Cart_val extra and prefills the form in onCreate. The region label is set either by a
 * three-level picker, built on first tap once area data arrives, or by a location dialog.
 * Submitting validates the fields in a fixed order, joins region and detail into one address
 * string and sends it with the order id.
 */
package cn.fenvomex.manghehb.ui.user.order.modifyreceiveaddress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.Cart_val;
import cn.fenvomex.manghehb.data.OrderRepo;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.databinding.UserOrderModifyreceiveaddressActivityBinding;
import cn.fenvomex.manghehb.dialog.SelectAddressDialog;
import cn.fenvomex.manghehb.utls.FastClickUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.utls.ValidChecker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.barlibrary.ImmersionBar;

public class ModifyReceiveAddressActivity extends BaseActivity {

    private UserOrderModifyreceiveaddressActivityBinding mBinding;
    /**
     * Null until the first region tap gets its area data; after that the same picker is reused for
     * the life of the screen.
     */
    private OptionsPickerView<String> mAreaDialog;
    /**
     * The order being edited; its receiving fields prefill the form and its id is sent on submit.
     */
    private Cart_val mParam;

    /**
     * The extra key must match the one read in onCreate, or the screen gets no order.
     */
    public static void openActivity(Context context, Cart_val param) {
        Intent intent = new Intent(context, ModifyReceiveAddressActivity.class);
        intent.putExtra("PARAM_DATA", param);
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
        mBinding.header.backIv.setOnClickListener(v -> onBackPressed());
        mBinding.header.title.setText("修改收货地址");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.user_order_modifyreceiveaddress_activity);
        setupStatusBar();
        setupHeader();
        // Assumes the extra is present, as openActivity sets it; the prefill lines below read it
        // straight away.
        mParam = (Cart_val) getIntent().getSerializableExtra("PARAM_DATA");
        mBinding.etName.setText(mParam.receiving_name);
        mBinding.etPhone.setText(mParam.receiving_tel);
        mBinding.etAddress.setText(mParam.receiving_address);

        mBinding.tvArea.setOnClickListener(v -> {
            if (FastClickUtils.isFastClick()) {
                return;
            }

            // While the picker does not exist yet, each tap adds another observer on the area
            // data.
            if (mAreaDialog == null) {
                CommonSource.getInstance().getAreaData(context).observe(this, areaData -> {
                    // Every tap made before data arrived registered its own observer, and the data
                    // may be delivered again; this check lets only the first delivery build and
                    // show a picker.
                    if (mAreaDialog != null) {
                        return;
                    }
                    // The callback gets the selected index of each column: province, city within
                    // it, area within that city.
                    mAreaDialog = new OptionsPickerBuilder(context, (options1, options2, options3, v1) -> {

                        // Each level falls back to an empty string when its list is empty; e.g.
                        // indices 2, 0, 1 give provinces[2] + cities[2][0] + areas[2][0][1], while
                        // a province with no cities gives just the province name.
                        String province = "";
                        if (areaData.getProvinces().size() > 0) {
                            province = areaData.getProvinces().get(options1);
                        }

                        String city = "";
                        if (areaData.getCities().size() > 0 && areaData.getCities().get(options1).size() > 0) {
                            city = areaData.getCities().get(options1).get(options2);
                        }

                        String town = "";
                        if (areaData.getAreas().size() > 0 && areaData.getAreas().get(options1).size() > 0
                                && areaData.getAreas().get(options1).get(options2).size() > 0) {
                            town = areaData.getAreas().get(options1).get(options2).get(options3);
                        }

                        String text = province + city + town;
                        mBinding.tvArea.setText(text);
                        // The tag keeps the three parts apart, but the submit handler below reads
                        // only the joined text.
                        mBinding.tvArea.setTag(new String[]{province, city, town});

                    })
                            .setTitleText("选择地区")
                            .setTitleSize(16)
                            .setTitleBgColor(Color.WHITE)
                            .setContentTextSize(18)
                            .setTitleColor(Color.parseColor("#262626"))
                            .setSubmitColor(Color.parseColor("#DB141E"))
                            .setCancelColor(Color.parseColor("#8C8C8C"))
                            .build();

                    // The lists must be nested by index: cities.get(i) belongs to province i, and
                    // areas.get(i).get(j) to city j of that province.
                    mAreaDialog.setPicker(areaData.getProvinces(), areaData.getCities(), areaData.getAreas());
                    mAreaDialog.show();
                });
            } else {
                // Later taps show the existing picker without fetching area data again.
                mAreaDialog.show();
            }
        });

        mBinding.btnAutoLocation.setOnClickListener(v -> {
            SelectAddressDialog.newInstance()
                    .setDialogClickListener(address -> {
                        // Region text joins the located province, city and district; the detail
                        // uses only the first point of interest, its address followed by its name.
                        mBinding.tvArea.setText(address.getProvince() + address.getCity() + address.getDistrict());
                        mBinding.etAddress.setText(address.getPois().get(0).getAddress() + address.getPois().get(0).getName());
                    })
                    .show(getSupportFragmentManager(), "SelectReceivedAddressFragment");
        });

        mBinding.btnSubmit.setOnClickListener(v -> {
            // Checks run in the order name, phone, region, detail; the first failure shows a toast
            // and stops the submit.
            String receivingName = mBinding.etName.getText().toString().trim();
            String receivingPhone = mBinding.etPhone.getText().toString().trim();
            // Taken from the label's text, not its tag, and not trimmed, unlike the other fields.
            String receivingAddress = mBinding.tvArea.getText().toString();
            String receivingDetailedAddress = mBinding.etAddress.getText().toString().trim();

            if (TextUtils.isEmpty(receivingName)) {
                UITools.showToast("请填写收货人姓名");
                return;
            }

            // Returns null for a valid number, otherwise a message built with the given field
            // label.
            String errorTips = ValidChecker.checkPhone(receivingPhone, "收货人手机号");
            if (errorTips != null) {
                ToastUtils.showToast(errorTips);
                return;
            }

            if (TextUtils.isEmpty(receivingAddress)) {
                UITools.showToast("请选择省市区");
                return;
            }

            if (TextUtils.isEmpty(receivingDetailedAddress)) {
                UITools.showToast("请填写详细地址");
                return;
            }

            // Only a successful response shows the server message and closes the screen. Otherwise
            // the screen stays open and nothing is shown here. The area and the detail go as one
            // address.
            OrderRepo.getInstance().modifyOrderReceiveAddress(mParam.id, receivingName,
                    receivingAddress + receivingDetailedAddress, receivingPhone).observe(this, rsp -> {
                if (rsp.isSuccess()) {
                    ToastUtils.showToast(rsp.getMsg());
                    onBackPressed();
                }
            });
        });
    }
}
