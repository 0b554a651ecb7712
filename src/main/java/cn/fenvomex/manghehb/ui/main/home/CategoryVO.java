/*
 * Pairs a tab label with the category value sent with that tab's recommendation requests.
 */
package cn.fenvomex.manghehb.ui.main.home;

import java.io.Serializable;

public class CategoryVO implements Serializable {
    public String category;
    public String value;

    public CategoryVO(String category, String value) {
        this.category = category;
        this.value = value;
    }
}
