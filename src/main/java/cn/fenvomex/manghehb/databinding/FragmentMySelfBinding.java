/*
 * Binds the views of the fragment_my_self layout to typed fields, so callers reach each widget
 * without looking it up by id. A caller gets an instance from one of the static inflate methods,
 * which inflate the layout and return its binding, or from bind, which wraps a view already
 * inflated from that layout. FragmentMySelfBindingImpl supplies the constructor arguments by
 * casting each mapped view into its field. The fields are final, so they point at the same views
 * for the binding's lifetime.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.view.AutofitViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMySelfBinding extends ViewDataBinding {
  /**
   * The fields below are in alphabetical order, which is also the order of the constructor
   * parameters. A new view must go in at the same position in both.
   */
  @NonNull
  public final RelativeLayout allorder;

  @NonNull
  public final TextView balanceRecordActivity;

  @NonNull
  public final TextView chongzhi;

  @NonNull
  public final TextView dongjieNum;

  @NonNull
  public final TextView dongjieNum1;

  @NonNull
  public final TextView heziNum;

  @NonNull
  public final TextView heziNum1;

  @NonNull
  public final ConstraintLayout leftCl;

  @NonNull
  public final TextView leftMy;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final TextView moeny;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView personActivity;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final ConstraintLayout rightCl;

  @NonNull
  public final TextView rightMy;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView share;

  @NonNull
  public final RelativeLayout shimingMy;

  @NonNull
  public final TextView signin;

  @NonNull
  public final TextView tixian;

  @NonNull
  public final CircleImageView touxiang;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final AutofitViewPager viewPager;

  @NonNull
  public final RelativeLayout vipMy;

  /**
   * Takes one view per field, in field order. FragmentMySelfBindingImpl passes each one as a cast
   * from its bindings array, so swapping two arguments of the same type would still compile but
   * would wire the wrong widget.
   */
  protected FragmentMySelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allorder, TextView balanceRecordActivity, TextView chongzhi,
      TextView dongjieNum, TextView dongjieNum1, TextView heziNum, TextView heziNum1,
      ConstraintLayout leftCl, TextView leftMy, RelativeLayout ll1, RelativeLayout ll2,
      TextView moeny, TextView more, TextView name, LinearLayout orderLl,
      TextView personActivity, TextView phone, ImageView phoneIv, ConstraintLayout rightCl,
      TextView rightMy, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
      RelativeLayout rl4, ImageView setting, TextView share, RelativeLayout shimingMy,
      TextView signin, TextView tixian, CircleImageView touxiang, TextView tv1, TextView tv2,
      AutofitViewPager viewPager, RelativeLayout vipMy) {
    // The base class stores the root view and sizes its table of observed fields from
    // _localFieldCount. FragmentMySelfBindingImpl passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.allorder = allorder;
    this.balanceRecordActivity = balanceRecordActivity;
    this.chongzhi = chongzhi;
    this.dongjieNum = dongjieNum;
    this.dongjieNum1 = dongjieNum1;
    this.heziNum = heziNum;
    this.heziNum1 = heziNum1;
    this.leftCl = leftCl;
    this.leftMy = leftMy;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.moeny = moeny;
    this.more = more;
    this.name = name;
    this.orderLl = orderLl;
    this.personActivity = personActivity;
    this.phone = phone;
    this.phoneIv = phoneIv;
    this.rightCl = rightCl;
    this.rightMy = rightMy;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.setting = setting;
    this.share = share;
    this.shimingMy = shimingMy;
    this.signin = signin;
    this.tixian = tixian;
    this.touxiang = touxiang;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.viewPager = viewPager;
    this.vipMy = vipMy;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil. When root is given, it
   * supplies layout params for the inflated root view, and with attachToRoot true it also becomes
   * that view's parent.
   */
  @NonNull
  public static FragmentMySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id and returns the binding created for it, already typed
    // as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_self, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentMySelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent is used for layout params or attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_self, null, false, component);
  }

  /**
   * Expects the root view of this layout rather than a freshly inflated one, and uses the default
   * component.
   */
  public static FragmentMySelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper looks up the binding for this layout id. The cast holds because that id is
    // tied to this binding type.
    return (FragmentMySelfBinding)bind(component, view, R.layout.fragment_my_self);
  }
}
