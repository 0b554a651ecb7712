package cn.fenvomex.manghehb.utls;

import android.text.TextUtils;

/**
 * Small text helpers for showing user data.
 */
public final class Tools {

    private Tools() {
    }

    /**
     * Masks the middle of a phone number so only its ends show: "13812345678" gives
     * "138****5678". Text of 7 characters or fewer keeps its first and last character and masks
     * the rest; null gives an empty string.
     */
    public static String getPartText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        int length = text.length();
        if (length >= 11) {
            return text.substring(0, 3) + "****" + text.substring(length - 4);
        }
        if (length > 7) {
            return text.substring(0, 3) + "****" + text.substring(length - 2);
        }
        if (length <= 2) {
            return text;
        }
        StringBuilder builder = new StringBuilder().append(text.charAt(0));
        for (int i = 1; i < length - 1; i++) {
            builder.append('*');
        }
        return builder.append(text.charAt(length - 1)).toString();
    }
}
