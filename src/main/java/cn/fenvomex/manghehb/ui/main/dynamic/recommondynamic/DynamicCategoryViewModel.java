/*
 * Builds the fixed list of feed categories, each a label and a code, and publishes it for
 * DynamicCategoryFragment; needLocation tells which codes need the device location.
 */
package cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.ui.main.home.CategoryVO;

import java.util.ArrayList;
import java.util.List;

public class DynamicCategoryViewModel extends AndroidViewModel {

    public final MutableLiveData<List<CategoryVO>> dynamicCategoriesData = new MutableLiveData<>();

    public DynamicCategoryViewModel(Application application) {
        super(application);
    }

    // 获取动态分类
    public void requestDynamicCategories() {
        User user = UserSource.getInstance().getUser();
        List<CategoryVO> categories = new ArrayList<>();
        categories.add(new CategoryVO("最新", "5"));
        categories.add(new CategoryVO("热门", "1"));
        // 应用商店审核账号不显示同城分类
        if (user == null || !user.isAppStoreAudit()) {
            categories.add(new CategoryVO("同城", "2"));
        }
        categories.add(new CategoryVO("附近", "3"));
        categories.add(new CategoryVO("视频", "6"));
        dynamicCategoriesData.postValue(categories);
    }

    // 分类是否需要定位
    public static boolean needLocation(String category) {
        // True only for the codes of 同城 and 附近 as built above; null gives false.
        return "2".equals(category) || "3".equals(category);
    }
}
