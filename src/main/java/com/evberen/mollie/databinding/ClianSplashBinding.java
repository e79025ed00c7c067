/*
 * Binding for the clian_splash layout, which exposes no view fields and no variables, so only the
 * root is held. Instances come from the inflate overloads, which can attach the new layout to a
 * parent, or from bind on an existing view of this layout. Every path uses the default binding
 * component.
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

public abstract class ClianSplashBinding extends ViewDataBinding {
  /**
   * Passes straight through to the base class; the subclass supplies 0 local fields.
   */
  protected ClianSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ClianSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only provides layout parameters unless attachToRoot is true, in which case the layout
    // is added to it.
    return ViewDataBinding.<ClianSplashBinding>inflateInternal(inflater, R.layout.clian_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClianSplashBinding bind(@NonNull View view) {
    // Casts the result of the base bind, which is looked up for the clian_splash layout.
    return (ClianSplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_splash);
  }
}
