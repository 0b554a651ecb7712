/*
 * Dialog for choosing a body weight from an integer picker and a one-digit decimal picker. On
 * confirm it builds a string such as "60.5", hands it to the registered listener and dismisses
 * itself.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.dialog.BaseFixedDialogFragment;
import cn.fenvomex.manghehb.databinding.ViewPersonHeightBinding;
import cn.fenvomex.manghehb.utls.ToastUtils;

public class PersonWeightDialog extends BaseFixedDialogFragment {

    public interface OnSelectedListener {
        void onSelected(String personWeight);
    }

    private OnSelectedListener mOnSelectedListener;
    private ViewPersonHeightBinding mBinding;

    /**
     * Returns this so the setter can be chained when the dialog is created.
     */
    public PersonWeightDialog setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
        return this;
    }

    @Override
    protected float getFixedWidthPercent() {
        return 0.9f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_person_height, container, false);
        return mBinding.getRoot();
    }

    /**
     * The integer part comes first. A decimal part is added only when it is non-zero, so 60 and 0
     * give "60" and 60 and 5 give "60.5". The integer picker's minimum of 10 means that part is
     * never 0 here.
     */
    private String getPersonWeight() {
        final StringBuilder builder = new StringBuilder();
        if (mBinding.picker1.getValue() != 0) {
            builder.append(mBinding.picker1.getValue());
        }
        if (mBinding.pickerDecimal1.getValue() != 0) {
            builder.append(".");
            builder.append(mBinding.pickerDecimal1.getValue());
        }
        return builder.toString();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.btnDismiss.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        mBinding.btnConfirm.setOnClickListener(v -> {
            final String personWeight = getPersonWeight();
            // An empty result keeps the dialog open with a prompt instead of passing nothing on.
            if (TextUtils.isEmpty(personWeight)) {
                ToastUtils.showToast("请选择体重");
                return;
            }
            if (mOnSelectedListener != null) {
                mOnSelectedListener.onSelected(personWeight);
            }
            dismissAllowingStateLoss();
        });

        // The integer part ranges from 10 to 300 and starts at 60. The decimal digit ranges from 0
        // to 9 and starts at 0.
        mBinding.picker1.setMinValue(10);
        mBinding.picker1.setMaxValue(300);
        mBinding.picker1.setValue(60);
        mBinding.pickerDecimal1.setMinValue(0);
        mBinding.pickerDecimal1.setMaxValue(9);
        mBinding.pickerDecimal1.setValue(0);
    }
}
