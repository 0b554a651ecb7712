package com.gyf.barlibrary;

import android.app.Activity;

/**
 * Stand-in for the old gyf barlibrary status bar helper (not served by any registry): every call
 * is handed on to the served newer {@link com.gyf.immersionbar.ImmersionBar}.
 */
public final class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    /** The status bar settings of {@code activity}. */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    /** Whether the content leaves room for the status bar. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    /** As {@link #fitsSystemWindows(boolean)}, with the colour resource shown under the bar. */
    public ImmersionBar fitsSystemWindows(boolean fits, int statusBarColorRes) {
        bar.fitsSystemWindows(fits, statusBarColorRes);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        bar.transparentStatusBar();
        return this;
    }

    /** The status bar colour, as a colour resource. */
    public ImmersionBar statusBarColor(int statusBarColorRes) {
        bar.statusBarColor(statusBarColorRes);
        return this;
    }

    /**
     * Dark status bar icons when {@code dark}; where the system can't darken them, the bar is
     * darkened by {@code alpha} (0..1) instead.
     */
    public ImmersionBar statusBarDarkFont(boolean dark, float alpha) {
        bar.statusBarDarkFont(dark, alpha);
        return this;
    }

    /** Applies the settings. */
    public void init() {
        bar.init();
    }

    /**
     * Ends the settings. The newer library clears an activity's bar state by itself when the
     * activity is destroyed, so nothing is left to do here.
     */
    public void destroy() {
    }
}
