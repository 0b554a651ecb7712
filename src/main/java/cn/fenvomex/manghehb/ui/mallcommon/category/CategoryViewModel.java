/*
 * Holds the category data shown by CategoryActivity and leaves fetching and navigation to
 * subclasses through three abstract methods. First-level results are forwarded into
 * firstLevelCategoryData. Second-level results are cached per category id and forwarded into
 * secondLevelCategoryData only while that id is still the latest one requested, so a slow reply to
 * an earlier tap cannot overwrite a later one.
 */
package cn.fenvomex.manghehb.ui.mallcommon.category;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import cn.fenvomex.manghehb.bean.mall.CategoryBean;
import cn.fenvomex.manghehb.bean.mall.CategoryGoodsBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.network.XResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class CategoryViewModel extends ViewModel {
    public final MediatorLiveData<XResponse<List<CategoryBean>>> firstLevelCategoryData = new MediatorLiveData<>();

    public final MediatorLiveData<XResponse<List<CategoryGoodsBean>>> secondLevelCategoryData = new MediatorLiveData<>();
    private final Map<String, List<CategoryGoodsBean>> secondLevelCategoryGoodsCache = new HashMap<>();
    /**
     * Id passed to the most recent getSecondLevelCategory call; compared against each arriving
     * response.
     */
    private String currentCategoryId;

    protected abstract LiveData<XResponse<List<CategoryBean>>> internalGetFirstLevelCategory();

    public void getFirstLevelCategory() {
        // Forwards every value the subclass's LiveData emits, using postValue.
        internalGetFirstLevelCategory().observeForever(firstLevelCategoryData::postValue);
    }

    protected abstract LiveData<XResponse<List<CategoryGoodsBean>>> internalGetSecondLevelCategoryAndGoods(String categoryId);

    public void getSecondLevelCategory(String categoryId) {
        currentCategoryId = categoryId;
        // A cache hit answers at once with a success wrapper and starts no request.
        List<CategoryGoodsBean> cache = secondLevelCategoryGoodsCache.get(categoryId);
        if (cache != null) {
            secondLevelCategoryData.postValue(XResponse.newSuccessResponse(cache));
            return;
        }

        LiveData<XResponse<List<CategoryGoodsBean>>> liveData = internalGetSecondLevelCategoryAndGoods(categoryId);
        secondLevelCategoryData.addSource(liveData, xResponse -> {
            // Detached after the first emission, so each request forwards at most one response.
            secondLevelCategoryData.removeSource(liveData);
            // Only successes are cached, so a failed category is fetched again on its next
            // request.
            if (xResponse.isSuccess()) {
                secondLevelCategoryGoodsCache.put(categoryId, xResponse.getData());
            }
            // Example: after tapping A and then B, a late reply for A is still cached but not
            // posted, so B's reply stays on screen.
            if (Objects.equals(categoryId, currentCategoryId)) {
                secondLevelCategoryData.postValue(xResponse);
            }
        });
    }

    /**
     * Invoked for taps on goods rows.
     */
    protected abstract void startGoodsDetailActivity(Context context, GoodsBean goodsBean);
}
