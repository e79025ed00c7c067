/*
 * Gives typed access to the clian_open_activity layout through the Android data binding library.
 * Every factory ends in the library's inflateInternal or bind with this layout's resource id. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. No child views are exposed, so callers get only the binding
 * and its root view.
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

public abstract class ClianOpenActivityBinding extends ViewDataBinding {
  /**
   * Only subclasses create instances; callers use inflate or bind, and the library picks the
   * concrete class for the layout.
   */
  protected ClianOpenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ClianOpenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianOpenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, it supplies layout params to the inflated root, and attachToRoot
    // decides whether the root is also added to it.
    return ViewDataBinding.<ClianOpenActivityBinding>inflateInternal(inflater, R.layout.clian_open_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ClianOpenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianOpenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the root view itself.
    return ViewDataBinding.<ClianOpenActivityBinding>inflateInternal(inflater, R.layout.clian_open_activity, null, false, component);
  }

  public static ClianOpenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianOpenActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from clian_open_activity; the cast holds because the library builds
    // the binding class registered for that layout id.
    return (ClianOpenActivityBinding)bind(component, view, R.layout.clian_open_activity);
  }
}
