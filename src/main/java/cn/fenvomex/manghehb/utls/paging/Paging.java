/*
 * Coordinates page-by-page loading: a data source returns LiveData for a page number, and each
 * result goes to a refresh adapter, a page adapter, or both. refresh restarts from page one and
 * loadMore asks for the next page; both share one page counter, which advances only on success. A
 * generation counter, raised by each refresh, lets late results of earlier requests be dropped.
 * The data source must be set before any load, since loadData calls it without a check.
 */
package cn.fenvomex.manghehb.utls.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class Paging<T> {

    public interface IDataSource<T> {
        LiveData<PageData<T>> loadMore(int pageIndex);
    }

    private IDataSource<T> mDataSource;
    private RefreshAdapter<T> mRefreshAdapter;
    private PageAdapter<T> mPageAdapter;
    private LifecycleOwner mLifecycleOwner;
    //当前页
    private int mPageIndex = 0;
    //每次刷新递增，用于丢弃刷新前发出的请求结果
    private int mGeneration = 0;


    /**
     * 刷新数据，第一页
     */
    public void refresh() {
        mPageIndex = 0;
        mGeneration++;
        loadData(true);
    }

    public void loadMore() {
        loadData(false);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean refresh) {
        // Captured per request and compared when the result arrives. For example, a loadMore made
        // at generation 2 whose data comes in after a refresh has raised the counter to 3 is
        // ignored.
        final int generation = mGeneration;
        Observer<Paging.PageData<T>> observer = pageData -> {
            //数据已经切换到了主线程
            if (generation != mGeneration) {
                return;
            }
            // A failed page leaves the index unchanged, so the same page is requested again on the
            // next call. Example: refresh asks for page 1; success sets the index to 1, and the
            // next loadMore asks for page 2.
            if (pageData.isSuccess()) {
                //成功了才改变下一页的索引
                mPageIndex++;
                if (refresh) {
                    // A refresh notifies both adapters when they are set, even if the returned
                    // list is empty.
                    if (mRefreshAdapter != null) {
                        mRefreshAdapter.onRefresh(pageData.getData());
                    }
                    if (mPageAdapter != null) {
                        mPageAdapter.onRefresh(pageData.getData());
                    }
                } else {
                    // A null or empty page ends paging: the page adapter receives a new empty list
                    // through onLoadMoreEnd instead of the null.
                    if (pageData.getData() == null || pageData.getData().isEmpty()) {
                        if (mPageAdapter != null) {
                            mPageAdapter.onLoadMoreEnd(new ArrayList<>());
                        }
                    } else if (mPageAdapter != null) {
                        mPageAdapter.onLoadMoreComplete(pageData.getData());
                    }
                }
            } else {
                //加载数据出错
                if (refresh) {
                    if (mRefreshAdapter != null) {
                        mRefreshAdapter.onRefreshError();
                    }
                } else {
                    if (mPageAdapter != null) {
                        mPageAdapter.onLoadMoreError();
                    }
                }
            }
        };

        // Requests the page after the last successful one; after a reset to 0 this is page 1.
        LiveData<Paging.PageData<T>> data = mDataSource.loadMore(mPageIndex + 1);
        // Without a lifecycle owner the observer is attached with observeForever, which is tied to
        // no lifecycle. With an owner, delivery follows that owner's lifecycle.
        if (mLifecycleOwner == null) {
            data.observeForever(observer);
        } else {
            data.observe(mLifecycleOwner, observer);
        }
    }

    public Paging<T> setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner;
        return this;
    }

    public Paging<T> setDataSource(IDataSource<T> dataSource) {
        this.mDataSource = dataSource;
        return this;
    }

    public Paging<T> setRefreshAdapter(RefreshAdapter<T> refreshAdapter) {
        this.mRefreshAdapter = refreshAdapter;
        return this;
    }

    public Paging<T> setPageAdapter(PageAdapter<T> pageAdapter) {
        this.mPageAdapter = pageAdapter;
        return this;
    }

    /**
     * 分页数据适配器
     *
     * @param <T>
     */
    public interface PageAdapter<T> {

        void onRefresh(List<T> data);

        /**
         * 加载更多完成
         *
         * @param data
         */
        void onLoadMoreComplete(List<T> data);

        /**
         * 加载更多完成，没有数据了
         *
         * @param data
         */
        void onLoadMoreEnd(List<T> data);

        /**
         * 加载数据错误，显示错误提示
         */
        void onLoadMoreError();

        /**
         * 绑定和Paging
         *
         * @param paging
         */
        void attach(Paging<T> paging);
    }

    /**
     * Immutable result of one page load: a success flag plus the items, which may be null.
     */
    public static class PageData<T> {
        private final boolean mSuccess;
        private final List<T> mData;

        public PageData(boolean success, List<T> data) {
            mSuccess = success;
            mData = data;
        }

        public boolean isSuccess() {
            return mSuccess;
        }

        public List<T> getData() {
            return mData;
        }
    }

    /**
     * Receives only the outcome of a refresh: the data on success, or onRefreshError on failure.
     */
    public interface RefreshAdapter<T> {
        void onRefresh(List<T> data);

        void onRefreshError();
    }
}
