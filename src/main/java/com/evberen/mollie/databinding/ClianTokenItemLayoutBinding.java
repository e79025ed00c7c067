/*
 * Base type for a list item layout that shows one Expend record, held as a bindable property and
 * set through the abstract setBean. The static inflate overloads and bind create or attach the
 * binding for that layout with the default binding component. The one-argument inflate uses no
 * parent and does not attach.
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
import com.evberen.mollie.rsp.Expend;

public abstract class ClianTokenItemLayoutBinding extends ViewDataBinding {
  /**
   * Read by getBean and by the subclass when it rebinds. It changes only through setBean.
   */
  @Bindable
  protected Expend mBean;

  protected ClianTokenItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable Expend bean);

  @Nullable
  public Expend getBean() {
    return mBean;
  }

  @NonNull
  public static ClianTokenItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ClianTokenItemLayoutBinding>inflateInternal(inflater, R.layout.clian_token_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianTokenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of this item layout, or the cast to this type fails.
   */
  public static ClianTokenItemLayoutBinding bind(@NonNull View view) {
    return (ClianTokenItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_token_item_layout);
  }
}
