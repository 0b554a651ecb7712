package cn.fenvomex.manghehb.utls.rili;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;

/**
 * Weekday header of the sign-in calendar, one cell per column. It starts on Sunday, matching
 * DateUtil.getFirstDayOfMonth, so each header sits above its days in the date grid.
 */
public class AdapterWeek extends BaseAdapter {
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    private final Context context;

    public AdapterWeek(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return WEEKS.length;
    }

    @Override
    public Object getItem(int position) {
        return WEEKS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the calendar cell layout; only its tvWeek text is set.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv, parent, false);
        }
        TextView tv = convertView.findViewById(R.id.tvWeek);
        tv.setText(WEEKS[position]);
        return convertView;
    }
}
