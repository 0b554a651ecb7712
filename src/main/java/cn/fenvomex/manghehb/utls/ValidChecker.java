/*
 * Form checks that return null when the input passes and a Chinese error message otherwise. Tests
 * run in order, and the first failure decides the message.
 */
package cn.fenvomex.manghehb.utls;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidChecker {

    public static String checkPhone(String str) {
        String val = null;
        // Null is treated as empty and surrounding spaces are trimmed; only the leading 1 and the
        // length of 11 are checked, and the other characters are not examined.
        if (str == null) {
            str = "";
        } else {
            str = str.trim();
        }
        if (TextUtils.isEmpty(str)) {
            val = ("请输入手机号");
        } else if (!str.startsWith("1")) {
            val = ("输入的手机号码格式错误");
        } else if (str.length() != 11) {
            val = ("输入的手机号码长度错误");
        }
        return val;
    }

    public static String checkPhone(String str, String name) {
        String val = null;
        // Unlike the one-argument version there is no null handling or trimming, so a leading
        // space fails the starts-with-1 test.
        if (TextUtils.isEmpty(str)) {
            val = ("请输入" + name);
        } else if (!str.startsWith("1")) {
            val = ("输入的" + name + "码格式错误");
        } else if (str.length() != 11) {
            val = ("输入的" + name + "长度错误");
        }
        return val;
    }

    public static String checkRealname(String str, String name) {
        String val = null;
        if (TextUtils.isEmpty(str)) {
            val = ("请输入" + name);
        } else {
            // The regex is anchored, so find() succeeds only when every character is an ASCII
            // letter, digit, underscore or whitespace. Such a name is rejected, while one with any
            // other character, such as a Chinese character, passes.
            String reg = "^[a-zA-Z0-9_\\s]+$";
            Pattern la = Pattern.compile(reg);
            Matcher matcher = la.matcher(str);
            boolean encode = matcher.find();
            if (encode) {
                val = (name + "不能全是数字、字符或者空格");
            }
        }
        return val;
    }
}
