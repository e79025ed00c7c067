/*
 * Holds the image view and text view of the clian_equity_list_item_layout layout, plus static
 * factories for it. The inflate overloads create the views through
 * ViewDataBinding.inflateInternal. The bind overloads wrap views that already exist. Both kinds
 * use DataBindingUtil.getDefaultComponent() when no component is given. The two final fields are
 * set once through the protected constructor by the concrete subclass.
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

/**
 * Abstract; the subclass finds the views and passes them to the constructor below.
 */
public abstract class ClianEquityListItemLayoutBinding extends ViewDataBinding {
  /**
   * Image part of the list item.
   */
  @NonNull
  public final AppCompatImageView ivEquity;

  /**
   * Text part of the list item.
   */
  @NonNull
  public final AppCompatTextView tvEquity;

  /**
   * ivEquity and tvEquity arrive already cast; the field count is passed straight to
   * ViewDataBinding.
   */
  protected ClianEquityListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEquity,
      AppCompatTextView tvEquity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEquity = ivEquity;
    this.tvEquity = tvEquity;
  }

  /**
   * Passing attachToRoot true adds the item to root right away; false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static ClianEquityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the other inflate-with-parent overload
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static ClianEquityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianEquityListItemLayoutBinding>inflateInternal(inflater, R.layout.clian_equity_list_item_layout, root, attachToRoot, component);
  }

  /**
   * Creates a detached item with no parent, so the caller attaches getRoot() where it is needed.
   */
  @NonNull
  public static ClianEquityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianEquityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ClianEquityListItemLayoutBinding>inflateInternal(inflater, R.layout.clian_equity_list_item_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id selects the binding, and the
   * result is cast to this type.
   */
  public static ClianEquityListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianEquityListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClianEquityListItemLayoutBinding)bind(component, view, R.layout.clian_equity_list_item_layout);
  }
}
