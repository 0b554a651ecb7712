/*
 * Each page-style value goes into a private field with no getter, so nothing can read the style
 * back or act on it, while the real SDK uses these values to lay out and colour its sign-in page.
 */
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Umeng one-key login page style (a carrier sign-in service that can't be had
 * here). The page never opens here, so the style is only kept.
 */
public class UMAuthUIConfig {

    private int screenOrientation;
    private boolean switchAccHidden;
    private boolean privacyState;
    private boolean checkboxHidden;
    private boolean lightColor;
    private boolean navReturnHidden;
    private boolean navHidden;
    private int statusBarColor;
    private int statusBarUIFlag;
    private int webNavTextSizeDp;
    private int numberSizeDp;
    private String authPageActInEnter;
    private String authPageActInExit;
    private String authPageActOutEnter;
    private String authPageActOutExit;
    private String vendorPrivacyPrefix;
    private String vendorPrivacySuffix;
    private Drawable pageBackgroundDrawable;
    private Drawable logoImgDrawable;
    private Drawable logBtnBackgroundDrawable;
    private int logBtnHeight;
    private int logBtnTextSizeDp;
    private String checkedImgPath;
    private int checkBoxWidth;
    private int checkBoxHeight;
    private String appPrivacyOneName;
    private String appPrivacyOneUrl;
    private String appPrivacyTwoName;
    private String appPrivacyTwoUrl;
    private int appPrivacyBaseColor;
    private int appPrivacyColor;

    /** Builds a {@link UMAuthUIConfig}; every setter returns the builder. */
    public static class Builder {
        private final UMAuthUIConfig c = new UMAuthUIConfig();

        public Builder setScreenOrientation(int orientation) {
            c.screenOrientation = orientation;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            c.switchAccHidden = hidden;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            c.privacyState = checked;
            return this;
        }

        public Builder setCheckboxHidden(boolean hidden) {
            c.checkboxHidden = hidden;
            return this;
        }

        public Builder setLightColor(boolean light) {
            c.lightColor = light;
            return this;
        }

        public Builder setNavReturnHidden(boolean hidden) {
            c.navReturnHidden = hidden;
            return this;
        }

        public Builder setNavHidden(boolean hidden) {
            c.navHidden = hidden;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            c.statusBarColor = color;
            return this;
        }

        public Builder setStatusBarUIFlag(int flag) {
            c.statusBarUIFlag = flag;
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            c.webNavTextSizeDp = size;
            return this;
        }

        public Builder setNumberSizeDp(int size) {
            c.numberSizeDp = size;
            return this;
        }

        /** Enter and exit animation names used when the page opens. */
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            c.authPageActInEnter = enterAnim;
            c.authPageActInExit = exitAnim;
            return this;
        }

        /** Enter and exit animation names used when the page closes. */
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            c.authPageActOutEnter = enterAnim;
            c.authPageActOutExit = exitAnim;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            c.vendorPrivacyPrefix = prefix;
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            c.vendorPrivacySuffix = suffix;
            return this;
        }

        public Builder setPageBackgroundDrawable(Drawable drawable) {
            c.pageBackgroundDrawable = drawable;
            return this;
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            c.logoImgDrawable = drawable;
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            c.logBtnBackgroundDrawable = drawable;
            return this;
        }

        public Builder setLogBtnHeight(int heightDp) {
            c.logBtnHeight = heightDp;
            return this;
        }

        public Builder setLogBtnTextSizeDp(int size) {
            c.logBtnTextSizeDp = size;
            return this;
        }

        public Builder setCheckedImgPath(String drawableName) {
            c.checkedImgPath = drawableName;
            return this;
        }

        public Builder setCheckBoxWidth(int widthDp) {
            c.checkBoxWidth = widthDp;
            return this;
        }

        public Builder setCheckBoxHeight(int heightDp) {
            c.checkBoxHeight = heightDp;
            return this;
        }

        /** The app's first agreement: shown name and web address. */
        public Builder setAppPrivacyOne(String name, String url) {
            c.appPrivacyOneName = name;
            c.appPrivacyOneUrl = url;
            return this;
        }

        /** The app's second agreement: shown name and web address. */
        public Builder setAppPrivacyTwo(String name, String url) {
            c.appPrivacyTwoName = name;
            c.appPrivacyTwoUrl = url;
            return this;
        }

        /** Colour of the agreement text and of the agreement names. */
        public Builder setAppPrivacyColor(int baseColor, int nameColor) {
            c.appPrivacyBaseColor = baseColor;
            c.appPrivacyColor = nameColor;
            return this;
        }

        public UMAuthUIConfig create() {
            return c;
        }
    }
}
