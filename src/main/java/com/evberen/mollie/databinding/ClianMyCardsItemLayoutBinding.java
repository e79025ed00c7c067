/*
 * Holds the single ShapeableImageView, card, of the clian_my_cards_item_layout layout and offers
 * static factories that inflate or bind that layout through the data binding library. The class
 * declares no bindable variables, only the view reference. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and end in the same inflateInternal or bind call with
 * R.layout.clian_my_cards_item_layout.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ClianMyCardsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView card;

  protected ClianMyCardsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView card) {
    // The superclass keeps the root and the observable field count before the card reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  @NonNull
  public static ClianMyCardsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the parent only lends layout params,
    // which suits list item views that their container attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianMyCardsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianMyCardsItemLayoutBinding>inflateInternal(inflater, R.layout.clian_my_cards_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClianMyCardsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianMyCardsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the item root is returned detached with no
    // parent layout params.
    return ViewDataBinding.<ClianMyCardsItemLayoutBinding>inflateInternal(inflater, R.layout.clian_my_cards_item_layout, null, false, component);
  }

  public static ClianMyCardsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianMyCardsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, rather than inflating, and casts the result to this
    // type.
    return (ClianMyCardsItemLayoutBinding)bind(component, view, R.layout.clian_my_cards_item_layout);
  }
}
