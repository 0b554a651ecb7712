package cn.fenvomex.manghehb.view.edittext;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets an amount field hold only yuan amounts: digits with at most two decimals, no leading zeros
 * ("05") and a single point. A point typed into an empty field becomes "0.".
 */
public class MoneyInputFilter implements InputFilter {

    /**
     * Whole part without leading zeros, then optionally a point and up to two digits; also
     * matches the unfinished forms "", "12." and "0.5".
     */
    private static final Pattern MONEY = Pattern.compile("^(0|[1-9]\\d*)?(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (result.startsWith(".") && dstart == 0 && input.startsWith(".")) {
            // ".5" is offered as "0.5".
            String fixed = "0" + input;
            String fixedResult = fixed + dest.subSequence(dend, dest.length());
            return MONEY.matcher(fixedResult).matches() ? fixed : "";
        }
        if (MONEY.matcher(result).matches()) {
            // Accept the input as typed.
            return null;
        }
        return "";
    }
}
