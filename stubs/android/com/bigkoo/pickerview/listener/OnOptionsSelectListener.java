package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for the Android-PickerView option choice listener (the picker library is not served by
 * any registry): told which option of each column was chosen when the user confirms.
 */
public interface OnOptionsSelectListener {

    /**
     * @param options1 index in the first column
     * @param options2 index in the second column (0 when it has no options)
     * @param options3 index in the third column (0 when it has no options)
     * @param v the confirm button
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
