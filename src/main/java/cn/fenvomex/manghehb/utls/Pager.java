package cn.fenvomex.manghehb.utls;

import java.util.ArrayList;
import java.util.List;

/**
 * Page counter for lists that load one page at a time. The screen asks {@link #getNextPage()} for
 * the page to request and passes each result to {@link #onLoadResult}, which advances the counter
 * on success and picks the listener callback:
 * <ul>
 * <li>a success after {@link #refreshPage()} goes to onRefresh, so the list is replaced;</li>
 * <li>any other non-empty success goes to onLoadMoreComplete, so it is appended;</li>
 * <li>an empty (or null) success goes to onLoadMoreEnd with an empty list: there are no more
 * pages;</li>
 * <li>a failure goes to onLoadError and the same page is asked for again next time.</li>
 * </ul>
 * The very first load needs no refreshPage: it is appended to the empty list.
 */
public class Pager {

    /**
     * Page numbers start at 1, the first page of the API and of AMap's POI search.
     */
    private static final int FIRST_PAGE = 1;

    /**
     * The last page loaded successfully; FIRST_PAGE - 1 before any.
     */
    private int mCurrentPage = FIRST_PAGE - 1;

    /**
     * Set by refreshPage and cleared by the next successful result, so exactly that result replaces
     * the list, even after failed tries.
     */
    private boolean mRefreshing;

    /**
     * Starts over: the next request asks for the first page and its result goes to onRefresh.
     */
    public void refreshPage() {
        mCurrentPage = FIRST_PAGE - 1;
        mRefreshing = true;
    }

    /**
     * The page to request now: one past the last page that loaded.
     */
    public int getNextPage() {
        return mCurrentPage + 1;
    }

    /**
     * Routes one page result to the listener, see the class comment. The listener receives a
     * non-null list in every data callback.
     *
     * @param success whether the request succeeded
     * @param data    the page's items; null is treated as empty
     */
    public <T> void onLoadResult(boolean success, List<T> data, OnPageLoadListener<List<T>> listener) {
        boolean refreshing = mRefreshing;
        boolean firstPage = getNextPage() == FIRST_PAGE;
        if (!success) {
            if (listener != null) {
                listener.onLoadError(refreshing || firstPage);
            }
            return;
        }
        mRefreshing = false;
        mCurrentPage++;
        List<T> list = data == null ? new ArrayList<>() : data;
        if (listener == null) {
            return;
        }
        if (refreshing) {
            listener.onRefresh(list);
        } else if (list.isEmpty()) {
            listener.onLoadMoreEnd(list);
        } else {
            listener.onLoadMoreComplete(list);
        }
    }

    /**
     * Receives the outcome of one page load.
     *
     * @param <T> the page data, a list of items
     */
    public interface OnPageLoadListener<T> {

        /**
         * The first page after {@link #refreshPage()}; replaces what is shown.
         */
        void onRefresh(T data);

        /**
         * A page with items; more pages may follow.
         */
        void onLoadMoreComplete(T data);

        /**
         * An empty page: the list is complete.
         */
        void onLoadMoreEnd(T data);

        /**
         * The request failed.
         *
         * @param isRefresh true when the failed request was for the first page (a refresh or the
         *                  first load), false for a later page
         */
        void onLoadError(boolean isRefresh);
    }
}
