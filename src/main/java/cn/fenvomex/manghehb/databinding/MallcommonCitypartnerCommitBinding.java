/*
 * Exposes typed, non-null references to the views of the city partner application form layout,
 * along with static entry points that create or attach a binding for that layout. The views are
 * three EditText fields, an applicant-type RadioGroup with two RadioButtons, a time TextView, an
 * agreement checkbox with its text, and a commit Button. Each inflate or bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the overload that takes one, which
 * then works with R.layout.mallcommon_citypartner_commit. MallcommonCitypartnerCommitBindingImpl
 * finds the views in the inflated tree and hands them to the protected constructor.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

/**
 * Abstract, so instances come only from a subclass that knows where each view sits in the tree;
 * every field is final and set once in the constructor.
 */
public abstract class MallcommonCitypartnerCommitBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final AppCompatCheckBox checkboxAgreement;

  @NonNull
  public final EditText etApplicantName;

  @NonNull
  public final EditText etApplicantPhone;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final RadioButton radioApplicantEnterprise;

  @NonNull
  public final RadioButton radioApplicantPerson;

  @NonNull
  public final RadioGroup radioGroupApplicantType;

  @NonNull
  public final TextView tvMeetOfflineTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this document passes 0
   * because this layout observes no fields.
   */
  protected MallcommonCitypartnerCommitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAgreement, Button btnCommit,
      AppCompatCheckBox checkboxAgreement, EditText etApplicantName, EditText etApplicantPhone,
      EditText etCity, RadioButton radioApplicantEnterprise, RadioButton radioApplicantPerson,
      RadioGroup radioGroupApplicantType, TextView tvMeetOfflineTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreement = btnAgreement;
    this.btnCommit = btnCommit;
    this.checkboxAgreement = checkboxAgreement;
    this.etApplicantName = etApplicantName;
    this.etApplicantPhone = etApplicantPhone;
    this.etCity = etCity;
    this.radioApplicantEnterprise = radioApplicantEnterprise;
    this.radioApplicantPerson = radioApplicantPerson;
    this.radioGroupApplicantType = radioGroupApplicantType;
    this.tvMeetOfflineTime = tvMeetOfflineTime;
  }

  @NonNull
  public static MallcommonCitypartnerCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component, so the view is inflated
    // without a parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallcommonCitypartnerCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against a parent and the view is added nowhere; the caller must add getRoot() itself.
    return ViewDataBinding.<MallcommonCitypartnerCommitBinding>inflateInternal(inflater, R.layout.mallcommon_citypartner_commit, null, false, component);
  }

  @NonNull
  public static MallcommonCitypartnerCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallcommonCitypartnerCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only to
    // build layout params.
    return ViewDataBinding.<MallcommonCitypartnerCommitBinding>inflateInternal(inflater, R.layout.mallcommon_citypartner_commit, root, attachToRoot, component);
  }

  public static MallcommonCitypartnerCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallcommonCitypartnerCommitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root inflated from R.layout.mallcommon_citypartner_commit.
    return (MallcommonCitypartnerCommitBinding)bind(component, view, R.layout.mallcommon_citypartner_commit);
  }
}
