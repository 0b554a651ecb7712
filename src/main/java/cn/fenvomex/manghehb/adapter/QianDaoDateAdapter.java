/*
 * Lays out one month as a calendar grid for a RecyclerView: each cell has a day number, with 0
 * marking a blank cell before the month's first day, and a status value at the same index. Binding
 * turns each day into a date string in the current month and compares it with today. Today shows
 * the qiandao view when status is not 1, and the ivStatus mark when it is. Past days show one of
 * two ivStatus images chosen by status, and future days show neither. Tapping the qiandao view
 * posts a QianDaoEvent on the default EventBus; the adapter keeps no listener of its own.
 */
package cn.fenvomex.manghehb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.databinding.ItemGvBinding;
import cn.fenvomex.manghehb.event.QianDaoEvent;
import cn.fenvomex.manghehb.utls.TimeUtils;
import cn.fenvomex.manghehb.utls.rili.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QianDaoDateAdapter extends RecyclerView.Adapter<QianDaoDateAdapter.ViewHolder> {
    private Context context;

    /**
     * Shared by all holders: each onCreateViewHolder call overwrites it, and onBindViewHolder
     * writes to the views it holds rather than to the holder it is given.
     */
    ItemGvBinding binding;

    /**
     * Parallel to status and indexed by adapter position; 0 means a blank padding cell, and any
     * other value is a day of the month.
     */
    private List<Integer> days = new ArrayList<>();
    private List<Integer> status = new ArrayList<>();

    public QianDaoDateAdapter(Context context) {
        this.context = context;
        days.clear();
        status.clear();
        // Padding is getFirstDayOfMonth() minus 1 cells, so a value of 3 adds two blanks before
        // day 1. One cell per day up to the last day follows, and every status starts at 0.
        int year_month_lastday = DateUtil.getCurrentMonthLastDay();//本月最后一天

        //本月第一天之前的空白格
        for (int i = 0; i < DateUtil.getFirstDayOfMonth() - 1; i++) {
            days.add(0);
            status.add(0);
        }


        for (int i = 0; i < year_month_lastday; i++) {
            days.add(i + 1);
            status.add(0);
        }
    }

    /**
     * Copies both lists into the adapter's own lists. Binding reads status at the same position as
     * days, so the two lists must be the same length.
     */
    public QianDaoDateAdapter(Context context, List<Integer> days, List<Integer> status) {
        this.context = context;
        this.days.clear();
        this.status.clear();
        this.days.addAll(days);
        this.status.addAll(status);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gv, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Together with getItemViewType returning the position, this keeps every cell's view from
        // being reused for another position.
        holder.setIsRecyclable(false);

        if (days.size() == 0) {
            return;
        }
        if (days.get(position) == 0) {
            binding.tvWeek.setText("");
        } else {
            // With an empty status list, non-blank cells are left without text or marks.
            if (status.size() > 0) {
                binding.tvWeek.setText("" + String.valueOf(days.get(position)));
                binding.tvWeek.setTextColor(Color.parseColor("#666666"));
                String date;
                // Pads single-digit days with a zero, so day 7 becomes the year-and-month prefix
                // followed by "07". The prefix is always the current month, even for lists passed
                // to the second constructor.
                if (days.get(position) < 10) {
                    date = DateUtil.getCurrentYearAndMonthNew() + "0" + String.valueOf(days.get(position));
                } else {
                    date = DateUtil.getCurrentYearAndMonthNew() + String.valueOf(days.get(position));
                }
                Date date1 = TimeUtils.parseDate(date);
                try {
                    if (TimeUtils.IsTodayDate(date1)) {
                        //当天
                        if (status.get(position) == 1) {
                            binding.qiandao.setVisibility(View.GONE);
                            binding.ivStatus.setVisibility(View.VISIBLE);
                            binding.ivStatus.setBackgroundResource(R.mipmap.sarch_gray);
                        } else {
                            binding.ivStatus.setVisibility(View.GONE);
                            binding.qiandao.setVisibility(View.VISIBLE);
                            binding.qiandao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    EventBus.getDefault().post(new QianDaoEvent());
                                }
                            });
                        }


                    } else {
                        binding.qiandao.setVisibility(View.GONE);

                        long time = TimeUtils.getCurrentDate().getTime();
                        // A day counts as past when the current time is later than the parsed
                        // date's time.
                        if (time > date1.getTime()) {
                            binding.ivStatus.setVisibility(View.VISIBLE);
                            if (status.get(position) == 1) {
                                binding.ivStatus.setBackgroundResource(R.mipmap.sarch_gray);
                            } else {
                                binding.ivStatus.setBackgroundResource(R.mipmap.sarch_gray_n);
                            }
                        } else {
                            //未到时间
                            binding.ivStatus.setVisibility(View.GONE);
                        }

                    }
                } catch (ParseException e) {
                    // On a ParseException the cell keeps the text already set but gets no status
                    // views.
                    e.printStackTrace();
                }


            }
        }


    }

    @Override
    public int getItemCount() {
        return days.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Gives each position its own view type.
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;


        }

    }


}
