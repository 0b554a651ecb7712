/*
 * Android activity base giving subclasses a lazily built ViewModelProvider, a Handler that routes
 * messages back through a weak reference, one reusable loading dialog, a permission request flow,
 * and fragment transaction helpers. onCreate fixes the font scale before the superclass runs, then
 * sets context and the handler, then calls initView, so an initView override can use both.
 * Permission results go to one stored callback, so each new request replaces the previous
 * listener. All fragment helpers commit with state loss allowed.
 */
package cn.fenvomex.manghehb.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.fenvomex.manghehb.dialog.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity implements ILoadingActivity {

  /**
   * Set to this activity in onCreate and null before that, so the loading dialog built from it can
   * only be created after onCreate.
   */
  protected Activity context;

  /**
   * Request code that onRequestPermissionsResult matches to recognise results of
   * requestPermissions here.
   */
  private final static int RC_REQUEST_PERMISSIONS = 0x7FFF;
  private OnPermissionCallback mOnPermissionCallback;
  /**
   * Granted permissions of the current request; cleared at each new request and handed to the
   * callback as its granted list.
   */
  private final List<String> mGrantedPermissions = new ArrayList<>();

  private LoadingDialog mLoadingDialog;
  private ViewModelProvider mViewModelProvider;
  private WeakHandler mHandler;

  public WeakHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the activity's own default factory when it provides one, otherwise the shared
   * AndroidViewModelFactory for the application.
   */
  protected ViewModelProvider.Factory getViewModelFactory() {
    return this instanceof HasDefaultViewModelProviderFactory ? getDefaultViewModelProviderFactory() : ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
  }

  /**
   * Built once and cached with this activity as owner, so getViewModel with the same class returns
   * the same instance for the activity's lifetime.
   */
  private ViewModelProvider getViewModelProvider() {
    if (mViewModelProvider == null) {
      mViewModelProvider = new ViewModelProvider(this, getViewModelFactory());
    }

    return mViewModelProvider;
  }

  public <T extends ViewModel> T getViewModel(Class<T> clazz) {
    return getViewModelProvider().get(clazz);
  }

  /**
   * Holds the activity only weakly so queued messages do not keep it reachable; once it has been
   * collected, messages are dropped.
   */
  public static class WeakHandler extends Handler {
    private final WeakReference<BaseActivity> mWeakReference;

    public WeakHandler(BaseActivity mBaseActivity) {
      mWeakReference = new WeakReference<>(mBaseActivity);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      if (mWeakReference.get() != null) {
        mWeakReference.get().handleMessage(msg);
      }
    }
  }

  /**
   * Hook for subclasses; by default every message sent through getHandler() is ignored.
   */
  protected void handleMessage(Message msg) {
  }

  @Override
  public void showLoadingDialog() {
    // The first call creates the dialog through the String overload; later calls reshow the
    // existing one until hideLoadingDialog clears it.
    if (mLoadingDialog == null) {
      showLoadingDialog("");
    } else {
      mLoadingDialog.show();
    }
  }

  @Override
  public void showLoadingDialog(String message) {
    // Creates the dialog lazily from context and makes it non-cancelable.
    if (mLoadingDialog == null) {
      mLoadingDialog = new LoadingDialog(context);
      mLoadingDialog.showCancelalbe(false);
    }
    mLoadingDialog.show();
  }

  @Override
  public void hideLoadingDialog() {
    // Dismisses and drops the dialog so the next show builds a new one; does nothing when no
    // dialog exists.
    if (mLoadingDialog != null) {
      mLoadingDialog.dismiss();
      mLoadingDialog = null;
    }
  }

  /**
   * 设置默认字体大小
   */
  private void setupFontSize() {
    Resources res = getResources();
    Configuration configuration = res.getConfiguration();
    configuration.fontScale = 1.0f; // 设置字体缩放0.85为默认大小的百分之85，默认缩放为1
    // Writing the changed configuration back makes resources loaded afterwards use scale 1.0
    // regardless of the system font size setting.
    res.updateConfiguration(configuration, res.getDisplayMetrics());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so views inflated during creation already use the fixed scale.
    setupFontSize();
    super.onCreate(savedInstanceState);
    context = this;
    mHandler = new WeakHandler(this);
    initView();
  }

  public void initView() {

  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  /**
   * Stores the callback, replacing any earlier one; results arrive later in
   * onRequestPermissionsResult.
   */
  public void requestPermissions(OnPermissionCallback callback, String... permissions) {
    mGrantedPermissions.clear();
    mOnPermissionCallback = callback;
    ActivityCompat.requestPermissions(this, permissions, RC_REQUEST_PERMISSIONS);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == RC_REQUEST_PERMISSIONS) {
      if (mOnPermissionCallback != null) {
        // Splits by index, since grantResults[i] belongs to permissions[i]. Example: permissions
        // {CAMERA, RECORD_AUDIO} with results {GRANTED, DENIED} give granted [CAMERA] and denied
        // [RECORD_AUDIO]; empty arrays give two empty lists.
        List<String> deniedPermissions = new ArrayList<>(permissions.length);
        for (int i = 0; i < permissions.length; i++) {
          if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
            mGrantedPermissions.add(permissions[i]);
          } else {
            deniedPermissions.add(permissions[i]);
          }
        }
        // The granted list passed is the field itself, which the next requestPermissions call
        // clears.
        mOnPermissionCallback.onPermissionResult(mGrantedPermissions, deniedPermissions);
      }
    }
  }

  /**
   * Using the class name means every fragment of one class gets the same tag, so findFragmentByTag
   * returns one of them.
   */
  protected static String getFragmentTag(@NonNull Class<? extends Fragment> clazz) {
    return clazz.getName();
  }

  /**
   * Removes whatever fragments are in the container; with addToBackStack, Back pops the
   * transaction and restores them.
   */
  protected void replaceFragment(int containerViewId, @NonNull Fragment fragment, boolean addToBackStack) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.replace(containerViewId, fragment, getFragmentTag(fragment.getClass()));
    if (addToBackStack) {
      transaction.addToBackStack(null);
    }
    // Allowing state loss avoids an exception when called after onSaveInstanceState, but the
    // change may be lost if the activity is later restored.
    transaction.commitAllowingStateLoss();
  }

  protected void replaceFragment(int containerViewId, @NonNull Fragment fragment) {
    replaceFragment(containerViewId, fragment, false);
  }

  /**
   * Adds on top of existing fragments in the container without removing them.
   */
  protected void addFragment(int containerViewId, @NonNull Fragment fragment, boolean addToBackStack) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.add(containerViewId, fragment, getFragmentTag(fragment.getClass()));
    if (addToBackStack) {
      transaction.addToBackStack(null);
    }
    transaction.commitAllowingStateLoss();
  }

  protected void addFragment(int containerViewId, @NonNull Fragment fragment) {
    addFragment(containerViewId, fragment, false);
  }

  /**
   * Only toggles visibility of an already added fragment and is not put on the back stack.
   */
  protected void showFragment(@NonNull Fragment fragment) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.show(fragment);
    transaction.commitAllowingStateLoss();
  }

  protected void hideFragment(@NonNull Fragment fragment) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.hide(fragment);
    transaction.commitAllowingStateLoss();
  }

  protected void removeFragment(@NonNull Fragment fragment) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.remove(fragment);
    transaction.commitAllowingStateLoss();
  }
}
