/*
 * Gives typed access to the clian_sign_item_2 layout, which exposes no view fields and no
 * variables, so the binding carries only its root view. The inflate overloads create the layout,
 * optionally attached to a parent, and bind wraps a view already inflated from it. All of them use
 * the default binding component.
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

public abstract class ClianSignItem2Binding extends ViewDataBinding {
  /**
   * Forwards straight to the base class; the subclass passes 0 as the local field count.
   */
  protected ClianSignItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ClianSignItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ClianSignItem2Binding>inflateInternal(inflater, R.layout.clian_sign_item_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianSignItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  public static ClianSignItem2Binding bind(@NonNull View view) {
    return (ClianSignItem2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_sign_item_2);
  }
}
