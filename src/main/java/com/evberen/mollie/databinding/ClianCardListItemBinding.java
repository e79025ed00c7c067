/*
 * Declares the typed view handle for the clian_card_list_item layout: three child views are
 * exposed as final fields, and a Media item is attached through setBean, whose body lives in the
 * subclass. The static inflate methods create the binding by inflating the layout resource, and
 * the bind methods wrap a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evberen.mollie.R;
import com.evberen.mollie.rsp.Media;

public abstract class ClianCardListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tokenText;

  @NonNull
  public final AppCompatTextView heartsText;

  @NonNull
  public final ShapeableImageView imageCover;

  /**
   * Item currently shown; getBean reads it, and the subclass setter writes it and flags the views
   * for rebinding.
   */
  @Bindable
  protected Media mBean;

  protected ClianCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tokenText, AppCompatTextView heartsText, ShapeableImageView imageCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tokenText = tokenText;
    this.heartsText = heartsText;
    this.imageCover = imageCover;
  }

  /**
   * Implementations store the item, watch it for property changes and schedule a rebind; a null
   * item leaves the views in their not-unlocked state.
   */
  public abstract void setBean(@Nullable Media bean);

  @Nullable
  public Media getBean() {
    return mBean;
  }

  @NonNull
  public static ClianCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ClianCardListItemBinding>inflateInternal(inflater, R.layout.clian_card_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClianCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ClianCardListItemBinding>inflateInternal(inflater, R.layout.clian_card_list_item, null, false, component);
  }

  @NonNull
  public static ClianCardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from clian_card_list_item.
    return (ClianCardListItemBinding)bind(component, view, R.layout.clian_card_list_item);
  }
}
