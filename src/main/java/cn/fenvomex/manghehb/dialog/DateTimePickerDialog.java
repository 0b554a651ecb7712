/*
 * Lets the user pick a date and a time in one dialog and passes the five chosen fields to an
 * OnPickerListener. The setters store the initial date, the minimum date and the listener in
 * fields, and onViewCreated reads them once to set up the pickers. They must therefore be called
 * before the dialog is shown, and they are not restored if the fragment is recreated.
 */
package cn.fenvomex.manghehb.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.dialog.BaseFixedDialogFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间选择
 */
public class DateTimePickerDialog extends BaseFixedDialogFragment {

    public DateTimePickerDialog() {
    }

    private Date mInitDate;

    public DateTimePickerDialog setCurrentDate(Date date) {
        mInitDate = date;
        return this;
    }

    /**
     * Milliseconds since the epoch; if never set it stays 0, and that value is still passed to
     * setMinDate.
     */
    private long mMinDate;

    public DateTimePickerDialog setMinDate(long millis) {
        mMinDate = millis;
        return this;
    }

    public DateTimePickerDialog setPickerListener(OnPickerListener listener) {
        mOnPickerListener = listener;
        return this;
    }

    private OnPickerListener mOnPickerListener;

    private DatePicker mDatePicker;
    private TimePicker mTimePicker;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_data_time_picker, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDatePicker = view.findViewById(R.id.date_picker);
        mTimePicker = view.findViewById(R.id.time_picker);
        mDatePicker.setMinDate(mMinDate);
        if (mInitDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mInitDate);
            // Calendar.MONTH is zero-based, like DatePicker, so the month passes through
            // unchanged: March is 2 in both.
            mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            // HOUR_OF_DAY gives 0 to 23, matching the hour TimePicker expects.
            mTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            mTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        }
        view.findViewById(R.id.btn_negative).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            if (mOnPickerListener != null) {
                // Values are read when the button is pressed, so the listener gets a zero-based
                // month, such as 2 for March, and a 24-hour hour.
                mOnPickerListener.onSelected(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth(), mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute());
            }
            dismissAllowingStateLoss();
        });
    }

    public interface OnPickerListener {

        /**
         * monthOfYear is zero-based because it comes straight from DatePicker.getMonth.
         */
        void onSelected(int year, int monthOfYear, int dayOfMonth, int hour, int minute);
    }
}
