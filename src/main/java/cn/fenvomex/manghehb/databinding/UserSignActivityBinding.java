/*
 * Declares the typed view fields for R.layout.user_sign_activity and the static methods that
 * produce a binding for it. The inflate overloads build a new view tree, and the bind overloads
 * wrap a tree that is already inflated. Each path ends in ViewDataBinding, which creates the
 * concrete subclass registered for the layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every route runs through one of the deprecated
 * Object-component methods.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.utls.rili.SignDate;

/**
 * Typed view holder for R.layout.user_sign_activity. Every field is final and set once in the
 * constructor.
 */
public abstract class UserSignActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final GridLayout gridSignStatus;

  /**
   * Typed as the SignDate view class rather than as View, so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public final SignDate signDate;

  /**
   * A binding of the included title layout rather than a View; the concrete class registers it as
   * a contained binding so that its changes reach this one.
   */
  @NonNull
  public final TitleLayoutBinding titles;

  @NonNull
  public final TextView tvSignDays;

  /**
   * Keeps the views passed up by the concrete subclass; _localFieldCount is the number of observed
   * fields, which that subclass sets to 1 for the titles binding.
   */
  protected UserSignActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSign, GridLayout gridSignStatus, SignDate signDate, TitleLayoutBinding titles, TextView tvSignDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.gridSignStatus = gridSignStatus;
    this.signDate = signDate;
    this.titles = titles;
    this.tvSignDays = tvSignDays;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, root only supplies
   * layout parameters and the new tree stays detached.
   */
  @NonNull
  public static UserSignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserSignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_sign_activity and returns its binding; component is null when no
    // default component has been set.
    return ViewDataBinding.<UserSignActivityBinding>inflateInternal(inflater, R.layout.user_sign_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static UserSignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserSignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with root null and attachToRoot false.
    return ViewDataBinding.<UserSignActivityBinding>inflateInternal(inflater, R.layout.user_sign_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static UserSignActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserSignActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (UserSignActivityBinding)bind(component, view, R.layout.user_sign_activity);
  }
}
