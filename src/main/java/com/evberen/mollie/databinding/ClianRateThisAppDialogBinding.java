/*
 * Gives typed access to the clian_rate_this_app_dialog layout: two text views and a rating bar.
 * The factories take only the default component and resolve to the library's inflateInternal or
 * bind with this layout id.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class ClianRateThisAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatRatingBar rating;

  /**
   * The subclass passes the views from its mapped slots in this parameter order: cancel, confirm,
   * rating.
   */
  protected ClianRateThisAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel,
      AppCompatTextView confirm,
      AppCompatRatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.rating = rating;
  }

  @NonNull
  public static ClianRateThisAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params only.
    return ViewDataBinding.<ClianRateThisAppDialogBinding>inflateInternal(inflater, R.layout.clian_rate_this_app_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianRateThisAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller places the root.
    return inflate(inflater, null, false);
  }

  public static ClianRateThisAppDialogBinding bind(@NonNull View view) {
    // Requires a view inflated from clian_rate_this_app_dialog so that the cast matches.
    return (ClianRateThisAppDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_rate_this_app_dialog);
  }
}
