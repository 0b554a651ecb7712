/*
 * Lets the user pick a nearby point of interest or choose none. After location permission is
 * granted and one location fix arrives, it pages through AMap POIs within 1000 m of that fix, 20
 * at a time and sorted by distance, filtered by the keyword in the search box. Each async result
 * goes through Pager, which picks the callback that replaces the list, appends to it or marks
 * loading as failed. Tapping a row builds a SimpleAddress and passes it to OnDialogClickListener.
 * The optional header row reports that no address was chosen.
 */
package cn.fenvomex.manghehb.ui.common.selectlocation;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.databinding.SelectPoiFragmentBinding;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.utls.location.AMapLocationHelper;
import cn.fenvomex.manghehb.utls.location.AddressListener;
import cn.fenvomex.manghehb.utls.location.SimpleAddress;
import cn.fenvomex.manghehb.view.EmptyViewUtils;
import cn.fenvomex.manghehb.view.recycler.DividerItemDecoration;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 兴趣点列表
 */
public class SelectPoiFragment extends BaseLazyFragment
        implements PoiSearchV2.OnPoiSearchListener {
    
    /**
     * Set in onCreateView, so it is only usable from onViewCreated onward.
     */
    private SelectPoiFragmentBinding mBinding;
    
    private final AMapLocationHelper mLocationHelper = AMapLocationHelper.getInstance();
    /**
     * Stays null until the location callback fires. While it is null, loadMore returns at once, so
     * searches typed before a fix are ignored.
     */
    private SimpleAddress mLocationAddress;
    private final Pager mPager = new Pager();
    /**
     * The trimmed keyword of the current search. It is read only on the first page and compared
     * with the box text in afterTextChanged.
     */
    private String keyword;
    /**
     * Created lazily by getAdapter, so setNonAddressDesc and setupRecyclerView end up using the
     * same instance.
     */
    private PoiAdapter mAdapter;
    /**
     * Text of the "no address" header row. When it is null or empty, no header is shown. It is
     * kept across recreation through the saved state.
     */
    private String mNonAddressDesc = null;
    private OnDialogClickListener mDialogClickListener;

    public void setDialogClickListener(
            OnDialogClickListener dialogClickListener) {
        mDialogClickListener = dialogClickListener;
    }

    /**
     * 设置不选择地址的列表头文字
     */
    public void setNonAddressDesc(String desc) {
        mNonAddressDesc = desc;
        // Applies the header at once instead of waiting for the next setupRecyclerView.
        setHeader(mNonAddressDesc);
    }

    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.select_poi_fragment, container, false);
        return mBinding.getRoot();
    }
    
    @Override
    public void onViewCreated(@NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both pull-to-refresh and the layout's own load-more are turned off. Paging is driven by
        // the adapter's load-more module instead.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        // Takes the header text from the saved state, or null on first creation. setupRecyclerView
        // applies whatever value is here, so it must run after this line.
        mNonAddressDesc = savedInstanceState == null ? null : savedInstanceState.getString("KEY_NON_ADDRESS_DESC");
        setupRecyclerView();

        // The search or done key hides the keyboard and restarts the search from the first page.
        // Returning true consumes the action. Any other action returns false so default handling
        // still runs.
        mBinding.etSearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                UIUtils.hideSoftInput(mBinding.etSearchKey);
                refresh();
                return true;
            }
            return false;
        });

        mBinding.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                    int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                    int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing never starts a search by itself. Only clearing the box reloads, and only
                // when the last searched keyword differs. For example, if "cafe" was searched and
                // the box is then emptied, the list refreshes with an empty keyword. A null
                // keyword from before any search also counts as different.
                String key = s.toString().trim();
                if (TextUtils.isEmpty(key) && !TextUtils.equals(keyword, key)) {
                    refresh();
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onViewCreated reads back.
        outState.putString("KEY_NON_ADDRESS_DESC", mNonAddressDesc);
    }

    private PoiAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new PoiAdapter();
        }
        return mAdapter;
    }

    private View createHeader(String hint){
        // Inflated with no parent, because the adapter attaches the view as a header.
        View mHeaderView = LayoutInflater.from(requireContext()).inflate(R.layout.select_poi_list_header, null);
        TextView title = mHeaderView.findViewById(R.id.text);
        title.setText(hint);
        return mHeaderView;
    }

    /**
     * A non-empty hint adds a clickable header that calls onNonSelected. A null or empty hint
     * removes every header from the adapter.
     */
    private void setHeader(String hint){
        if (!TextUtils.isEmpty(hint)) {
            View headerView = createHeader(hint);
            headerView.setOnClickListener(v -> {
                if (mDialogClickListener != null) {
                    mDialogClickListener.onNonSelected();
                }
            });
            getAdapter().addHeaderView(headerView);
        }else{
            getAdapter().removeAllHeaderView();
        }
    }

    /**
     * Sets up the list: dividers inset 15 dp at both edges, the shared adapter, the header, an
     * empty-state view, row taps and automatic load-more.
     */
    private void setupRecyclerView(){
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_dddddd));
        itemDecoration.setEdgeMargin(UIUtils.dp2Px(15), UIUtils.dp2Px(15));
        mBinding.recycler.addItemDecoration(itemDecoration);
        mAdapter = getAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        setHeader(mNonAddressDesc);

        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_score_view_empty, "暂无数据", 0.3f));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mDialogClickListener != null) {
                    PoiItemV2 poi = mAdapter.getItem(position);
                    // The SimpleAddress holds province, city and district plus a one-entry POI
                    // list with name, type and street snippet. No coordinates are copied from the
                    // POI.
                    SimpleAddress address = new SimpleAddress();
                    address.setProvince(poi.getProvinceName());
                    address.setCity(poi.getCityName());
                    address.setDistrict(poi.getAdName());

                    List<SimpleAddress.Poi> poiList = new ArrayList<>();
                    SimpleAddress.Poi brief = new SimpleAddress.Poi();
                    brief.setName(poi.getTitle());
                    brief.setType(poi.getTypeDes());
                    brief.setAddress(poi.getSnippet());
                    poiList.add(brief);

                    address.setPois(poiList) ;
                    mDialogClickListener.onSelected(address);
                }
            }
        }) ;

        // With auto load-more on, the adapter calls loadMore by itself when the list is scrolled
        // to its end. The next page number comes from mPager.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
    }

    /**
     * Requires the host activity to be a BaseActivity. A search starts only if both fine and
     * coarse location are granted; any denial shows a toast and nothing loads. After a successful
     * fix, the address is stored and loadMore is called directly, without resetting the pager
     * first.
     */
    private void setupLocation(){
        ((BaseActivity)getActivity()).requestPermissions((granted, denied) -> {
            if (denied.isEmpty()) {
                mLocationHelper.singleLocation(new AddressListener() {
                    @Override
                    public void onAddressChange(SimpleAddress address) {
                        mLocationAddress = address;
                        loadMore();
                    }

                    @Override
                    public void onError(int errorCode) {
                        // The error code is not inspected. mLocationAddress stays as it was, so if
                        // no fix has arrived yet, later searches remain no-ops.
                        ToastUtils.showToast("定位失败，请重试");
                    }
                });
            }else{
                ToastUtils.showToast("定位权限没有打开");
            }
        }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}) ;
    }

    private void refresh(){
        // Tells the pager to start over before loading, so loadMore treats this as a first-page
        // request and rereads the keyword.
        mPager.refreshPage();
        loadMore();
    }

    private void loadMore() {
        if (mLocationAddress == null) {
            return;
        }
        // Later pages keep the keyword of the first page, even if the box has changed since.
        if (mPager.getNextPage() == 1) {
            keyword = mBinding.etSearchKey.getText().toString().trim();
        }
        PoiSearchV2.Query query = new PoiSearchV2.Query(keyword, "");//第一个参数表示搜索字符串，关键字自己输
        query.setPageNum(mPager.getNextPage());//设置查询页码
        // Twenty results per page, nearest first.
        query.setPageSize(20);
        query.setDistanceSort(true);
        //构造 PoiSearch 对象，并设置监听
        try {
            // Each page uses a new PoiSearchV2 bounded by a 1000 m circle around the fix. If the
            // constructor throws AMapException, a toast is shown and no onPoiSearched callback
            // follows for that page.
            PoiSearchV2 poiSearch = new PoiSearchV2(requireContext(), query);
            poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(mLocationAddress.getLatitude(),
                    mLocationAddress.getLongitude()), 1000));
            // The results come back to onPoiSearched on this fragment.
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();//异步查询
        } catch (AMapException e) {
            e.printStackTrace();
            ToastUtils.showToast("搜索兴趣点失败，请稍后重试");
        }
    }

    @Override
    protected void lazyInit() {
        setupLocation();
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int resultCode) {
        // Success means resultCode equals CODE_AMAP_SUCCESS. A null result passes a null list.
        // Pager then chooses which of the callbacks below to call.
        mPager.onLoadResult(resultCode == AMapException.CODE_AMAP_SUCCESS, poiResultV2 == null ? null : poiResultV2.getPois(),
                new Pager.OnPageLoadListener<List<PoiItemV2>>() {
                    @Override
                    public void onRefresh(List<PoiItemV2> list) {
                        // setNewInstance replaces the whole list for a first-page result.
                        mAdapter.setNewInstance(list);
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onLoadMoreComplete(List<PoiItemV2> list) {
                        // Marks the load as complete and appends the page, leaving load-more
                        // enabled for the next page.
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        mAdapter.addData(list);
                    }

                    @Override
                    public void onLoadMoreEnd(List<PoiItemV2> list) {
                        // Appends the final page and tells the load-more module that no more pages
                        // remain.
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        mAdapter.addData(list);
                    }

                    @Override
                    public void onLoadError(boolean isRefresh) {
                        // Failures show the load-more failure state whether or not this was a
                        // first-page request; isRefresh is not consulted.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
        );
    }

    /**
     * Required by OnPoiSearchListener. Only list searches are issued here, so this callback has
     * nothing to do.
     */
    @Override
    public void onPoiItemSearched(PoiItemV2 poiItem, int i) {

    }

    /**
     * onSelected receives the address built from a tapped row. onNonSelected fires when the header
     * row is tapped.
     */
    public interface OnDialogClickListener {
        void onSelected(SimpleAddress address);

        void onNonSelected();
    }
}
