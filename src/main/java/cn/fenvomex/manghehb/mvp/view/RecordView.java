package cn.fenvomex.manghehb.mvp.view;

import cn.fenvomex.manghehb.bean.RecordBean;

import java.util.List;

/**
 * Screen side of RecordPresenter. Every log query delivers its page here.
 */
public interface RecordView {

    /**
     * 记录列表
     */
    void onRecordView(List<RecordBean> list);
}
