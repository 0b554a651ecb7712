/*
 * Supplies one grid cell per slot of the current month, built from two parallel lists: days holds
 * 0 for leading blank cells and 1..N for dates, and status holds 1 for a signed day and 0
 * otherwise. getView hides cells whose day is 0. For real days it shows either a gray background
 * with no text (signed) or the day number. Both lists must stay the same length, since getCount
 * uses days but getView reads status at the same position.
 */
package cn.fenvomex.manghehb.utls.rili;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.QianDaoBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterDate extends BaseAdapter {
	private List<Integer> days = new ArrayList<Integer>();
	private List<Integer> status = new ArrayList<Integer>();
	private Context context;
	private OnSignedSuccess onSignedSuccess;
	private String dayStr;

	public AdapterDate(Context context, List<QianDaoBean> lists) {
		this.context = context;
		days.clear();
		status.clear();
		int day = DateUtil.getCurrentMonthLastDay();
		// Pads with DateUtil.getFirstDayOfMonth() - 1 zero cells so day 1 lands in its weekday
		// column; a return of 3, for example, gives two blanks. Every status entry starts at 0.
		for (int i = 0; i < DateUtil.getFirstDayOfMonth() - 1; i++) {
			days.add(0);
			status.add(0);
		}
		for (int i = 0; i < day; i++) {
			days.add(i + 1);
			status.add(0);
		}
	}

	public AdapterDate(Context context, List<Integer> days, List<Integer> status) {
		this.context = context;
		// Keeps the caller's list objects, so later changes to them appear after
		// notifyDataSetChanged.
		this.days = days;
		this.status = status;
	}

	@Override
	public int getCount() {
		return days.size();
	}

	@Override
	public Object getItem(int position) {
		return days.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_gv, null);
			holder = new ViewHolder();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv = convertView.findViewById(R.id.tvWeek);
		holder.rlItem = convertView.findViewById(R.id.rlItem);
		holder.ivStatus = convertView.findViewById(R.id.ivStatus);
		if (days.get(position) == 0) {
			holder.rlItem.setVisibility(View.GONE);
		} else {
			holder.rlItem.setVisibility(View.VISIBLE);
		}
		Log.e("okjson", status.get(position) + "");
		if (status.get(position) == 1) {// 说明他已经签到了
			holder.tv.setText("");
			holder.tv.setBackgroundResource(R.mipmap.sarch_gray);
			holder.ivStatus.setVisibility(View.GONE);
		} else {
			holder.tv.setText(days.get(position) + "");
			holder.tv.setBackgroundResource(0);
			holder.tv.setTextColor(Color.parseColor("#666666"));
			holder.ivStatus.setVisibility(View.GONE);
		}
		return convertView;
	}

	class ViewHolder {
		TextView tv;// 日期
		RelativeLayout rlItem;
		ImageView ivStatus;
	}
}
