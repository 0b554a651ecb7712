/*
 * Declares the typed view references of the merchant settlement form layout. These are five
 * EditText inputs, two upload areas with their preview ImageViews and a background ImageView, a
 * time TextView, an agreement checkbox with its text, and a commit Button. The activity binding in
 * this document holds an instance of this type as commitLayout. A subclass must supply all
 * fourteen views through the protected constructor. The static inflate and bind overloads resolve
 * a default component when none is given and inflate or attach
 * R.layout.mallcommon_merchantsettlement_commit.
 */
package cn.fenvomex.manghehb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.R;

public abstract class MallcommonMerchantsettlementCommitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundUploadMerchantCover;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final Button btnCommit;

  /**
   * Typed as FrameLayout rather than Button, so only View and ViewGroup methods are available on
   * it; the same holds for btnUploadMerchantCoverImage as a RelativeLayout.
   */
  @NonNull
  public final FrameLayout btnUploadBusinessLicense;

  @NonNull
  public final RelativeLayout btnUploadMerchantCoverImage;

  @NonNull
  public final AppCompatCheckBox checkboxAgreement;

  @NonNull
  public final EditText etBusinessCategory;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etMainProduct;

  @NonNull
  public final EditText etMerchantName;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivMerchantCoverImage;

  @NonNull
  public final TextView tvMeetTime;

  /**
   * Parameters are assigned to fields one to one. A subclass must pass them in exactly this order,
   * since several share a type (five EditTexts, three ImageViews), and a swap would compile but
   * bind the wrong view.
   */
  protected MallcommonMerchantsettlementCommitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundUploadMerchantCover, TextView btnAgreement,
      Button btnCommit, FrameLayout btnUploadBusinessLicense,
      RelativeLayout btnUploadMerchantCoverImage, AppCompatCheckBox checkboxAgreement,
      EditText etBusinessCategory, EditText etContactName, EditText etContactPhone,
      EditText etMainProduct, EditText etMerchantName, ImageView ivBusinessLicense,
      ImageView ivMerchantCoverImage, TextView tvMeetTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundUploadMerchantCover = backgroundUploadMerchantCover;
    this.btnAgreement = btnAgreement;
    this.btnCommit = btnCommit;
    this.btnUploadBusinessLicense = btnUploadBusinessLicense;
    this.btnUploadMerchantCoverImage = btnUploadMerchantCoverImage;
    this.checkboxAgreement = checkboxAgreement;
    this.etBusinessCategory = etBusinessCategory;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etMainProduct = etMainProduct;
    this.etMerchantName = etMerchantName;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivMerchantCoverImage = ivMerchantCoverImage;
    this.tvMeetTime = tvMeetTime;
  }

  @NonNull
  public static MallcommonMerchantsettlementCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallcommonMerchantsettlementCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallcommonMerchantsettlementCommitBinding>inflateInternal(inflater, R.layout.mallcommon_merchantsettlement_commit, null, false, component);
  }

  @NonNull
  public static MallcommonMerchantsettlementCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation for the overload that takes a parent and an attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallcommonMerchantsettlementCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated form is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<MallcommonMerchantsettlementCommitBinding>inflateInternal(inflater, R.layout.mallcommon_merchantsettlement_commit, root, attachToRoot, component);
  }

  public static MallcommonMerchantsettlementCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallcommonMerchantsettlementCommitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a mallcommon_merchantsettlement_commit tree.
    return (MallcommonMerchantsettlementCommitBinding)bind(component, view, R.layout.mallcommon_merchantsettlement_commit);
  }
}
