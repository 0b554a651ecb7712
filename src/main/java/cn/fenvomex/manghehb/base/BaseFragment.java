/*
 * Fragment base giving ViewModel access scoped to this fragment or to its host activity, and
 * forwarding loading-dialog calls to the host when it implements ILoadingActivity, otherwise doing
 * nothing. Both providers are built lazily on first use and then cached.
 */
package cn.fenvomex.manghehb.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment extends Fragment {

  public static final String TAG = "BaseFragment";
  private ViewModelProvider mViewModelFragmentProvider;
  private ViewModelProvider mViewModelActivityProvider;

  public BaseFragment() {
  }

  /**
   * True only while added and not hidden.
   */
  public boolean isActive() {
    return isVisible() && isAdded();
  }

  protected ViewModelProvider.Factory getViewModelFactory() {
    // getActivity() is null before attachment, so the fallback branch needs an attached fragment.
    return this instanceof HasDefaultViewModelProviderFactory ?
            getDefaultViewModelProviderFactory() :
            ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication());
  }

  private ViewModelProvider getViewModelFragmentProvider() {
    if (mViewModelFragmentProvider == null) {
      mViewModelFragmentProvider = new ViewModelProvider(this, getViewModelFactory());
    }

    return mViewModelFragmentProvider;
  }

  /**
   * Scoped to the host activity, so fragments of one activity asking for the same class share one
   * instance.
   */
  private ViewModelProvider getViewModelActivityProvider() {
    if (mViewModelActivityProvider == null) {
      mViewModelActivityProvider = new ViewModelProvider(getActivity(), getViewModelFactory());
    }

    return mViewModelActivityProvider;
  }

  public <T extends ViewModel> T getViewModel(Class<T> clazz) {
    return getViewModelFragmentProvider().get(clazz);
  }

  public <T extends ViewModel> T getViewModelActivityProvider(Class<T> clazz) {
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).getViewModel(clazz);
    }
    // The returned instance always comes from this activity-scoped provider.
    return getViewModelActivityProvider().get(clazz);
  }

  public void showLoadingDialog() {
    // When the host does not implement ILoadingActivity, these calls do nothing.
    if (getActivity() instanceof ILoadingActivity) {
      ((ILoadingActivity) getActivity()).showLoadingDialog();
    }
  }

  public void showLoadingDialog(String message) {
    if (getActivity() instanceof ILoadingActivity) {
      ((ILoadingActivity) getActivity()).showLoadingDialog(message);
    }
  }

  public void hideLoadingDialog() {
    if (getActivity() instanceof ILoadingActivity) {
      ((ILoadingActivity) getActivity()).hideLoadingDialog();
    }
  }
}
