/*
 * Exposes the toolbar, refresh layout, list and noCards text of the clian_my_cards_view layout as
 * final fields, and supplies static factories that inflate or bind that layout through the data
 * binding library. No bindable variables are declared, so the class only hands out view
 * references. Each inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.clian_my_cards_view, and the non-deprecated overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.mollie.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ClianMyCardsViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final AppCompatTextView noCards;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ClianMyCardsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listview,
      AppCompatTextView noCards,
      SmartRefreshLayout refresh,
      MaterialToolbar toolbar) {
    // The superclass receives the root and the observable field count. The four views are then
    // held in final fields for callers to configure.
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.noCards = noCards;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ClianMyCardsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the parent only supplies layout params
    // and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianMyCardsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianMyCardsViewBinding>inflateInternal(inflater, R.layout.clian_my_cards_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClianMyCardsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianMyCardsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<ClianMyCardsViewBinding>inflateInternal(inflater, R.layout.clian_my_cards_view, null, false, component);
  }

  public static ClianMyCardsViewBinding bind(@NonNull View view) {
    // Binds an existing view through the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianMyCardsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClianMyCardsViewBinding)bind(component, view, R.layout.clian_my_cards_view);
  }
}
