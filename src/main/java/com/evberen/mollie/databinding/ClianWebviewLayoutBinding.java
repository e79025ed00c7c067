/*
 * Base binding for a layout with a back image and a FrameLayout container, both held as final
 * fields for callers to use directly. The constructor stores them in parameter order. inflate and
 * bind use the default binding component, and the one-argument inflate does not attach to a
 * parent.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class ClianWebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout contains;

  /**
   * Back image first, container second. The subclass passes slot 1, then slot 2.
   */
  protected ClianWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back,
      FrameLayout contains) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contains = contains;
  }

  @NonNull
  public static ClianWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ClianWebviewLayoutBinding>inflateInternal(inflater, R.layout.clian_webview_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be this layout's root, or the cast fails.
   */
  public static ClianWebviewLayoutBinding bind(@NonNull View view) {
    return (ClianWebviewLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_webview_layout);
  }
}
