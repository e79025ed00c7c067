/*
 * Exposes the views of the clian_activity_start layout as final typed fields, plus static
 * factories that build a binding for it. Each inflate or bind overload ends in ViewDataBinding,
 * with either an explicit binding component or DataBindingUtil's default one, and casts the result
 * to this type. The constructor assigns every field once, from views a subclass has already
 * located.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.evberen.mollie.vtic.FixedTextureVideoView;

public abstract class ClianActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView ab;

  @NonNull
  public final TextView ciEmail;

  @NonNull
  public final ImageView ciLine;

  @NonNull
  public final TextView ciRegister;

  @NonNull
  public final LinearLayout compatLogin;

  @NonNull
  public final RelativeLayout rlGp;

  @NonNull
  public final RelativeLayout rlGuest;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final FixedTextureVideoView videoOpen;

  /**
   * _localFieldCount tells the base class how many observable fields to track; each view argument
   * must be the matching view from the inflated layout.
   */
  protected ClianActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ab, TextView ciEmail, ImageView ciLine, TextView ciRegister, LinearLayout compatLogin,
      RelativeLayout rlGp, RelativeLayout rlGuest, RelativeLayout rlParent,
      AppCompatTextView tvAgreement, FixedTextureVideoView videoOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ab = ab;
    this.ciEmail = ciEmail;
    this.ciLine = ciLine;
    this.ciRegister = ciRegister;
    this.compatLogin = compatLogin;
    this.rlGp = rlGp;
    this.rlGuest = rlGuest;
    this.rlParent = rlParent;
    this.tvAgreement = tvAgreement;
    this.videoOpen = videoOpen;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the inflated root.
   */
  @NonNull
  public static ClianActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClianActivityStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clian_activity_start, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root are not resolved against a
   * container.
   */
  @NonNull
  public static ClianActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClianActivityStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clian_activity_start, null, false, component);
  }

  /**
   * The view should be the root of an inflated clian_activity_start layout; the cast assumes the
   * binding found or created for it has this type.
   */
  public static ClianActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClianActivityStartBinding)bind(component, view, R.layout.clian_activity_start);
  }
}
