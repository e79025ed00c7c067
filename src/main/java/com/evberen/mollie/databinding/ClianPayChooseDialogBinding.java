/*
 * Exposes the views of the clian_pay_choose_dialog layout as typed fields: an image view, a
 * RecyclerView and two text views. The static inflate and bind overloads resolve to the library's
 * inflateInternal or bind with this layout id, and the shorter ones supply DataBindingUtil's
 * default component. The fields are final and are set once by the subclass constructor from the
 * mapped views, so they stay fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.mollie.R;

public abstract class ClianPayChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * The subclass must pass the views in exactly this parameter order, since each argument is
   * assigned to the field of the same position.
   */
  protected ClianPayChooseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancel,
      RecyclerView payList,
      AppCompatTextView tvPay,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.payList = payList;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ClianPayChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianPayChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; in either case a non-null parent
    // supplies the layout params.
    return ViewDataBinding.<ClianPayChooseDialogBinding>inflateInternal(inflater, R.layout.clian_pay_choose_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ClianPayChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianPayChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and detached, so the caller attaches the root view.
    return ViewDataBinding.<ClianPayChooseDialogBinding>inflateInternal(inflater, R.layout.clian_pay_choose_dialog, null, false, component);
  }

  public static ClianPayChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianPayChooseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from clian_pay_choose_dialog, so the library resolves this layout's
    // binding class and the cast holds.
    return (ClianPayChooseDialogBinding)bind(component, view, R.layout.clian_pay_choose_dialog);
  }
}
