/*
 * Gives typed access to the clian_pay_type_list_item layout: an image, a RelativeLayout and a text
 * view. Unlike the dialog bindings, it offers only the default-component factories, and each goes
 * straight to the library with this layout id.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class ClianPayTypeListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final AppCompatTextView tvExtra;

  /**
   * The fields are set once here from the subclass's mapped views and are never reassigned.
   */
  protected ClianPayTypeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logo,
      RelativeLayout rlItem,
      AppCompatTextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.rlItem = rlItem;
    this.tvExtra = tvExtra;
  }

  @NonNull
  public static ClianPayTypeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false takes layout params from that parent without adding
    // the view to it.
    return ViewDataBinding.<ClianPayTypeListItemBinding>inflateInternal(inflater, R.layout.clian_pay_type_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianPayTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ClianPayTypeListItemBinding bind(@NonNull View view) {
    // The view must be inflated from clian_pay_type_list_item for the cast to hold.
    return (ClianPayTypeListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_pay_type_list_item);
  }
}
