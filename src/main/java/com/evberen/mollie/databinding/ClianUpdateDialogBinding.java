/*
 * Holds typed references to the eight views of the update dialog layout, a button, a cancel image
 * and six text views, so callers can set them directly. The layout binds no variables. The
 * constructor receives the views in a fixed parameter order and stores each one in a final field.
 * inflate and bind create the binding with the default component, and the one-argument inflate
 * does not attach to a parent.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class ClianUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvGoldToken;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Parameters run in alphabetical order of field name, and the subclass must pass the views in
   * exactly this order. Swapping two text views would still compile but point the fields at the
   * wrong views.
   */
  protected ClianUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnUpdate,
      AppCompatImageView cancel,
      AppCompatTextView tvContent,
      AppCompatTextView tvEmail,
      AppCompatTextView tvGoldToken,
      AppCompatTextView tvId,
      AppCompatTextView tvName,
      AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.cancel = cancel;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvGoldToken = tvGoldToken;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ClianUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ClianUpdateDialogBinding>inflateInternal(inflater, R.layout.clian_update_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of the update dialog layout for the cast to succeed.
   */
  public static ClianUpdateDialogBinding bind(@NonNull View view) {
    return (ClianUpdateDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_update_dialog);
  }
}
