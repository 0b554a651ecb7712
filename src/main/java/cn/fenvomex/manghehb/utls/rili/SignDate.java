/*
 * Compound calendar view showing the current year and month, a week header grid and a seven-column
 * RecyclerView of dates. init inflates the layout and installs an empty QianDaoDateAdapter.
 * setList then turns sign-in records into parallel days and status lists and replaces that adapter
 * with one built from them. Every constructor runs init, so gvDate exists before setList is
 * called.
 */
package cn.fenvomex.manghehb.utls.rili;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.QianDaoDateAdapter;
import cn.fenvomex.manghehb.bean.QianDaoBean;

import java.util.ArrayList;
import java.util.List;

public class SignDate extends LinearLayout {
	private QianDaoDateAdapter adapterDate;
	List<QianDaoBean> lists = new ArrayList<>();

	private InnerGridView gvWeek;
	private RecyclerView gvDate;
	private TextView tvYear;
	private OnSignedSuccess onSignedSuccess;
	private String dayStr;
	private boolean isOk = false;
	private List<Integer> days = new ArrayList<Integer>();
	private List<Integer> status = new ArrayList<Integer>();

	public SignDate(Context context) {
		super(context);
		init();
	}

	public SignDate(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public SignDate(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Cells before day 1 are zero placeholders, one fewer than DateUtil.getFirstDayOfMonth()
	 * returns. Each day 1..N then gets status 1 if some record's sign_time equals the current
	 * year, month and two-digit day joined by hyphens.
	 */
	public void setList(List<QianDaoBean> list) {
		lists.clear();
		lists.addAll(list);
		days.clear();
		status.clear();
		int day = DateUtil.getCurrentMonthLastDay();
		for (int i = 0; i < DateUtil.getFirstDayOfMonth() - 1; i++) {
			days.add(0);
			status.add(0);
		}
		for (int i = 0; i < day; i++) {
			days.add(i + 1);
			if (list != null && list.size() > 0) {
				isOk = false;
				for (QianDaoBean item : list) {
					// Pads single digits, so day 5 becomes "05", to match the record's date text.
					if ((i + 1) < 10) {
						dayStr = "0" + (i + 1);
					} else {
						dayStr = (i + 1) + "";
					}
					if (item.getSign_time().equals(DateUtil.getCurrentYear() + "-" + DateUtil.getCurrentMonth() + "-" + dayStr)) {
						isOk=true;
						break;
					} else {
						isOk = false;
					}
				}
			}
			if (isOk) {
				status.add(1);
			} else {
				status.add(0);
			}
		}
		// Each call creates a new layout manager and adapter instead of updating the one made in
		// init.
		gvDate.setLayoutManager(new GridLayoutManager(getContext(), 7));
		adapterDate = new QianDaoDateAdapter(getContext(),days, status);
		gvDate.setAdapter(adapterDate);
		if (adapterDate != null) {
			adapterDate.notifyDataSetChanged();
		}
	}

	private void init() {
		View view_calendar = View.inflate(getContext(), R.layout.layout_signdate, this);
		tvYear = view_calendar.findViewById(R.id.tvYear);
		gvWeek = view_calendar.findViewById(R.id.gvWeek);
		gvDate = view_calendar.findViewById(R.id.gvDate);
		tvYear.setText(DateUtil.getCurrentYearAndMonth());
		gvWeek.setAdapter(new AdapterWeek(getContext()));
		gvDate.setLayoutManager(new GridLayoutManager(getContext(), 7));
		adapterDate = new QianDaoDateAdapter(getContext());
		gvDate.setAdapter(adapterDate);
		adapterDate.notifyDataSetChanged();
	}

}
