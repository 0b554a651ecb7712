/*
 * Adapts a BaseQuickAdapter and its load-more module to Paging.PageAdapter. Paging results then
 * replace or append the adapter's list and drive the load-more footer state.
 */
package cn.fenvomex.manghehb.utls.paging;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * BaseQuickAdapter 分页模块适配器
 * @param <T>
 */
public class BaseQuickPagerAdapterWrapper<T> implements Paging.PageAdapter<T> {

    private final BaseQuickAdapter<T, ?> mAdapter;

    public BaseQuickPagerAdapterWrapper(BaseQuickAdapter<T, ?> adapter) {
        mAdapter = adapter;
        // Auto load-more is switched on here. attach then routes the module's load-more trigger to
        // Paging.loadMore, so reaching the end of the list requests the next page.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
    }

    @Override
    public void onRefresh(List<T> data) {
        mAdapter.setNewInstance(data);
    }

    @Override
    public void onLoadMoreComplete(List<T> data) {
        mAdapter.addData(data);
        mAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onLoadMoreEnd(List<T> data) {
        mAdapter.addData(data);
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onLoadMoreError() {
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void attach(Paging<T> paging) {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(paging::loadMore);
    }
}
