/*
 * Implements Paging.RefreshAdapter by ending the RefreshLayout's refresh indicator on both success
 * and error; the loaded data itself is not used.
 */
package cn.fenvomex.manghehb.utls.paging;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * RefreshLayout 刷新适配器
 */
public class RefreshLayoutPagerAdapterWrapper<T> implements Paging.RefreshAdapter<T> {

    private RefreshLayout mRefreshLayout;

    public RefreshLayoutPagerAdapterWrapper(RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
    }

    @Override
    public void onRefresh(List<T> data) {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefreshError() {
        mRefreshLayout.finishRefresh();
    }
}
