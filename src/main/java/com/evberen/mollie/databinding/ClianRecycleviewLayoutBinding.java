/*
 * Gives typed access to the clian_recycleview_layout layout, whose only exposed view is a
 * ShimmerRecyclerView. The factories use the default binding component and resolve to the library
 * with this layout id.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.evberen.mollie.R;

public abstract class ClianRecycleviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView listview;

  /**
   * listview is set once from the view the subclass maps into slot 0.
   */
  protected ClianRecycleviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  @NonNull
  public static ClianRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ClianRecycleviewLayoutBinding>inflateInternal(inflater, R.layout.clian_recycleview_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static ClianRecycleviewLayoutBinding bind(@NonNull View view) {
    // The view must be inflated from clian_recycleview_layout for the cast to hold.
    return (ClianRecycleviewLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_recycleview_layout);
  }
}
