/*
 * Gives typed access to the clian_setting_view_activity layout: a toolbar, the root LinearLayout
 * and seven text views. The factories use the default binding component and resolve to the
 * library's inflateInternal or bind with this layout id. The fields are final and are set once
 * from the views the subclass maps.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ClianSettingViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView editProfile;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final AppCompatTextView mineLanguage;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView termsUse;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Nine views arrive in this parameter order from the subclass, which maps them from its slot
   * array; llParent receives the root.
   */
  protected ClianSettingViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView delete,
      AppCompatTextView editProfile,
      LinearLayout llParent,
      AppCompatTextView logout,
      AppCompatTextView mineLanguage,
      AppCompatTextView privacyPolicy,
      AppCompatTextView termsUse,
      MaterialToolbar toolbar,
      AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.editProfile = editProfile;
    this.llParent = llParent;
    this.logout = logout;
    this.mineLanguage = mineLanguage;
    this.privacyPolicy = privacyPolicy;
    this.termsUse = termsUse;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ClianSettingViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root joins the parent; otherwise the parent only provides layout
    // params.
    return ViewDataBinding.<ClianSettingViewActivityBinding>inflateInternal(inflater, R.layout.clian_setting_view_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianSettingViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static ClianSettingViewActivityBinding bind(@NonNull View view) {
    // The view must be inflated from clian_setting_view_activity so the library picks this binding
    // class and the cast holds.
    return (ClianSettingViewActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_setting_view_activity);
  }
}
