/*
 * Supplies the fixed list of recommendation tabs and the rule for which category needs the
 * viewer's location.
 */
package cn.fenvomex.manghehb.ui.main.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends AndroidViewModel {

    public final MutableLiveData<List<CategoryVO>> recommendCategoriesData = new MutableLiveData<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The list is built locally with no request behind it. postValue hands it to observers on the
     * main thread, keeping the order 0, 3, 1, 2 for the category values.
     */
    public void requestRecommendCategories() {
        List<CategoryVO> tabs = new ArrayList<>();
        tabs.add(new CategoryVO("推荐", "0"));
        tabs.add(new CategoryVO("附近", "3"));
        tabs.add(new CategoryVO("男生", "1"));
        tabs.add(new CategoryVO("女生", "2"));
        recommendCategoriesData.postValue(tabs);
    }

    /**
     * Only "3", the 附近 tab, needs location. Calling equals on the constant makes a null category
     * return false.
     */
    public static boolean needLocation(String category) {
        return "3".equals(category);
    }
}
