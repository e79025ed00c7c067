/*
 * Holds typed references to two views of the clian_the_first_recharge_view layout: a
 * RelativeLayout named recharge and the text view tvPrice. The layout has no data-binding
 * variables. The concrete subclass resolves both views from its bindings array and hands them to
 * the constructor. Callers get an instance by inflating the layout with inflate, optionally
 * attached to a parent, or by wrapping an inflated view with bind.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class ClianTheFirstRechargeViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout recharge;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * The subclass passes slot 1 as recharge and slot 2 as tvPrice, so the parameter order must stay
   * aligned with those slots.
   */
  protected ClianTheFirstRechargeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout recharge,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recharge = recharge;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ClianTheFirstRechargeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ClianTheFirstRechargeViewBinding>inflateInternal(inflater, R.layout.clian_the_first_recharge_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianTheFirstRechargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attachment.
    return inflate(inflater, null, false);
  }

  public static ClianTheFirstRechargeViewBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view inflated from this layout, using the default
    // binding component.
    return (ClianTheFirstRechargeViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_the_first_recharge_view);
  }
}
