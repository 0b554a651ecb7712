/*
 * Numeric helpers for tolerant string-to-float parsing, HALF_UP rounding through BigDecimal,
 * DecimalFormat formatting with the pattern constants below, right padding and 32-character
 * dashless UUIDs. Parse failures in convertToFloat and in the String getFormatValue become 0,
 * while the String rounding methods let BigDecimal's parse errors through.
 */
package cn.fenvomex.manghehb.utls;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.UUID;

public class DataUtils {

    /**
     * In these patterns 0 always prints a digit and # drops trailing zeros; a % suffix multiplies
     * by 100, so 0.1 with FORMAT_PERCENT_0 gives 10%.
     */
    public static final String FORMAT_POINT_0 = "0";//1
    public static final String FORMAT_POINT_1 = "0.0";//1.0
    public static final String FORMAT_POINT_2 = "0.00";//1.00
    public static final String FORMAT_POINT_3 = "0.000";//1.000

    public static final String FORMAT_SHORT_POINT_1 = "#.#";//1.1
    public static final String FORMAT_SHORT_POINT_2 = "#.##";//1.12
    public static final String FORMAT_SHORT_POINT_3 = "#.###";//1.123

    public static final String FORMAT_PERCENT_0 = "0%";//10%
    public static final String FORMAT_PERCENT_1 = "0.0%";//10.0%
    public static final String FORMAT_PERCENT_2 = "0.00%";//10.00%
    public static final String FORMAT_PERCENT_3 = "0.000%";//10.000%

    public static final String FORMAT_SHORT_PERCENT_1 = "#.#%";//10.1%
    public static final String FORMAT_SHORT_PERCENT_2 = "#.##%";//10.12%
    public static final String FORMAT_SHORT_PERCENT_3 = "#.###%";//10.123%

    /**
     * Null or unparsable text prints the stack trace and yields 0.
     */
    public static float convertToFloat(String money) {
        float result = 0f;
        try {
            result = Float.parseFloat(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static double getScaleDoubleValue(double value, int scale) {
        // String.valueOf keeps the short decimal form, so 2.675 becomes "2.675" and rounds to 2.68
        // at scale 2; new BigDecimal(2.675) would see 2.67499… and give 2.67. NaN or infinity
        // throws NumberFormatException.
        BigDecimal formatValue = new BigDecimal(String.valueOf(value));
        formatValue = formatValue.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return formatValue.doubleValue();
    }

    public static float getScaleFloatValue(float value, int scale) {
        BigDecimal formatValue = new BigDecimal(String.valueOf(value));
        formatValue = formatValue.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return formatValue.floatValue();
    }

    /**
     * Rounds to the scale first, then intValue drops any fraction: 2.6 at scale 0 gives 3, while
     * at scale 1 it stays 2.6 and becomes 2.
     */
    public static int getScaleIntValue(float value, int scale) {
        BigDecimal formatValue = new BigDecimal(String.valueOf(value));
        formatValue = formatValue.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return formatValue.intValue();
    }

    public static double getScaleDoubleValue(String value, int scale) {
        BigDecimal formatValue = new BigDecimal(value);
        formatValue = formatValue.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return formatValue.doubleValue();
    }

    public static float getScaleFloatValue(String value, int scale) {
        BigDecimal formatValue = new BigDecimal(value);
        formatValue = formatValue.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return formatValue.floatValue();
    }

    public static int getScaleIntValue(String value, int scale) {
        BigDecimal formatValue = new BigDecimal(value);
        formatValue = formatValue.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return formatValue.intValue();
    }

    /**
     * Appends placeholder on the right once per missing character, so value 7, length 3 and "0"
     * give "700". A longer placeholder overshoots the length, and values already at or past length
     * come back unchanged.
     */
    public static String getFormatValue(int value, int length, String placeholder) {
        StringBuilder content = new StringBuilder(String.valueOf(value));
        int len = content.length();
        while (len < length) {
            content.append(placeholder);
            len++;
        }
        return content.toString();
    }

    public static String getFormatValue(double value, String patternStr) {
        DecimalFormat decimalFormat = new DecimalFormat(patternStr);
        // HALF_UP replaces DecimalFormat's default HALF_EVEN, so 1.25 with "0.0" gives "1.3"
        // rather than "1.2".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }


    public static String getFormatValue(float value, String patternStr) {
        DecimalFormat decimalFormat = new DecimalFormat(patternStr);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    public static String getFormatValue(int value, String patternStr) {
        DecimalFormat decimalFormat = new DecimalFormat(patternStr);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    public static String getFormatValue(long value, String patternStr) {
        DecimalFormat decimalFormat = new DecimalFormat(patternStr);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    public static String getFormatValue(String value, String patternStr) {
        // Unparsable or null text is formatted as 0, so "abc" with FORMAT_POINT_2 gives "0.00".
        float newValue = 0f;
        try {
            newValue = Float.parseFloat(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DecimalFormat decimalFormat = new DecimalFormat(patternStr);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(newValue);
    }

    public static String getUUID() {
        // Cuts out the four dashes at positions 8, 13, 18 and 23, leaving the 32 hex digits of a
        // random UUID.
        String id = UUID.randomUUID().toString();
        return id.substring(0, 8) + id.substring(9, 13) + id.substring(14, 18)
                + id.substring(19, 23) + id.substring(24);

    }

    public static String[] getUuids(int length) {
        // A zero or negative count gives an empty array instead of a NegativeArraySizeException.
        if (length <= 0) {
            return new String[0];
        }
        String[] uuids = new String[length];
        for (int i = 0; i < uuids.length; i++) {
            uuids[i] = getUUID();
        }
        return uuids;
    }

    public static String toNonNullString(String value) {
        return value == null ? "" : value;
    }
}
