/*
 * Styles the status bar with ImmersionBar after BaseActivity's onCreate: white with dark icons for
 * a light theme, gray2 with light icons otherwise. The bar is released in onDestroy.
 */
package cn.fenvomex.manghehb.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import cn.fenvomex.manghehb.R;

import com.gyf.barlibrary.ImmersionBar;

public abstract class BaseStatusBarActivity extends BaseActivity {

  private ImmersionBar mImmersionBar;

  @SuppressLint("CheckResult")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mImmersionBar = ImmersionBar.with(this)
      .fitsSystemWindows(true)
      .statusBarColor(isLightTheme() ? R.color.white : R.color.gray2)
      .statusBarDarkFont(isLightTheme(), 0.2f);
    mImmersionBar.init();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mImmersionBar != null) {
      mImmersionBar.destroy();
    }
  }

  /**
   * Override to return false for the gray bar and light icons.
   */
  protected boolean isLightTheme() {
    return true;
  }
}
