/*
 * Base binding for a layout whose only mapped view is a RecyclerView, exposed as listview for
 * callers to configure. The static inflate and bind helpers use the default binding component. The
 * one-argument inflate leaves the view unattached to any parent.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.mollie.R;

public abstract class ClianVipEquityPageItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  /**
   * listview is supplied by the subclass from its mapped views.
   */
  protected ClianVipEquityPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  @NonNull
  public static ClianVipEquityPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ClianVipEquityPageItemBinding>inflateInternal(inflater, R.layout.clian_vip_equity_page_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianVipEquityPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be this layout's root, or the cast fails.
   */
  public static ClianVipEquityPageItemBinding bind(@NonNull View view) {
    return (ClianVipEquityPageItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_vip_equity_page_item);
  }
}
