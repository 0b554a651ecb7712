/*
 * Calls lazyInit once per fragment instance, on its first onResume, after BaseBlurFragment has
 * built the view.
 */
package cn.fenvomex.manghehb.base;

public abstract class BaseBlurLazyFragment extends BaseBlurFragment {

  public static final String TAG = "BaseBlurLazyFragment";
  private boolean mInitialized;

  @Override
  public void onResume() {
    super.onResume();

    if (!mInitialized) {
      mInitialized = true;
      lazyInit();
    }
  }

  protected abstract void lazyInit();
}
