/*
 * Binding contract for the clian_token_bill_view layout. It exposes a RecyclerView named listview
 * and a SmartRefreshLayout named refresh, together with a RecordViewModel variable held in mVm.
 * setVm is left abstract for a subclass, and getVm returns the last value stored there, or null.
 * Instances are created through the inflate overloads, which can attach the layout to a parent, or
 * through bind on a view already inflated from this layout.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.mollie.R;
import com.evberen.mollie.vml.RecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ClianTokenBillViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Starts as null and is returned unchanged by getVm.
   */
  @Bindable
  protected RecordViewModel mVm;

  /**
   * Stores the two views passed in after the base class receives the binding component, root and
   * local field count.
   */
  protected ClianTokenBillViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listview,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.refresh = refresh;
  }

  /**
   * A subclass decides how a new model is stored and when the views are refreshed.
   */
  public abstract void setVm(@Nullable RecordViewModel vm);

  @Nullable
  public RecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ClianTokenBillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<ClianTokenBillViewBinding>inflateInternal(inflater, R.layout.clian_token_bill_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianTokenBillViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  public static ClianTokenBillViewBinding bind(@NonNull View view) {
    return (ClianTokenBillViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_token_bill_view);
  }
}
