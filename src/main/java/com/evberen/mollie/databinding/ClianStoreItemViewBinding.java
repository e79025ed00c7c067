/*
 * Binding contract for the clian_store_item_view layout, whose one bindable variable is an Item
 * kept in mBean. Values are set through the abstract setBean, which the shown subclass uses to
 * flag and schedule a rebind. getBean returns the last value set, or null. Instances come from the
 * inflate overloads or from bind on an existing view of this layout.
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

import com.evberen.mollie.R;
import com.evberen.mollie.rsp.Item;

public abstract class ClianStoreItemViewBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings to fill the row's image and texts. It starts as null.
   */
  @Bindable
  protected Item mBean;

  protected ClianStoreItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and arrange for the views to be refreshed. Null is accepted.
   */
  public abstract void setBean(@Nullable Item bean);

  @Nullable
  public Item getBean() {
    return mBean;
  }

  @NonNull
  public static ClianStoreItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row is returned detached.
    return ViewDataBinding.<ClianStoreItemViewBinding>inflateInternal(inflater, R.layout.clian_store_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianStoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClianStoreItemViewBinding bind(@NonNull View view) {
    return (ClianStoreItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_store_item_view);
  }
}
