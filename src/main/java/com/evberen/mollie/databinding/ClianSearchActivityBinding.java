/*
 * Gives typed access to the clian_search_activity layout: an edit text, two text views, a
 * LabelsView, a LinearLayout and a RecyclerView. The factories use the default binding component
 * and resolve to the library's inflateInternal or bind with this layout id.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.evberen.mollie.R;

public abstract class ClianSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout llHis;

  @NonNull
  public final AppCompatTextView tvPop;

  /**
   * All six views arrive from the subclass's mapped slots in this parameter order and are assigned
   * once.
   */
  protected ClianSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel,
      AppCompatEditText etSearch,
      LabelsView labels,
      RecyclerView listview,
      LinearLayout llHis,
      AppCompatTextView tvPop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etSearch = etSearch;
    this.labels = labels;
    this.listview = listview;
    this.llHis = llHis;
    this.tvPop = tvPop;
  }

  @NonNull
  public static ClianSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the root to the parent; false only borrows the parent's layout
    // params.
    return ViewDataBinding.<ClianSearchActivityBinding>inflateInternal(inflater, R.layout.clian_search_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ClianSearchActivityBinding bind(@NonNull View view) {
    // The view must be inflated from clian_search_activity for the cast to hold.
    return (ClianSearchActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_search_activity);
  }
}
