/*
 * Turns the koala_night_mask layout into a KoalaNightMaskBinding, either by inflating the layout
 * or by binding an existing view. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding with the layout id, and that id decides which concrete binding is created.
 */
package com.daldebex.comiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.comiclib.R;

/**
 * Binding for koala_night_mask, the reader night mask. No variables.
 */
public abstract class KoalaNightMaskBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the binding tracks.
   * KoalaNightMaskBindingImpl passes 0 because it observes none.
   */
  protected KoalaNightMaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KoalaNightMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaNightMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoalaNightMaskBinding>inflateInternal(inflater, R.layout.koala_night_mask, root, attachToRoot, component);
  }

  @NonNull
  public static KoalaNightMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaNightMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left unattached. The layout_
    // attributes on its root are not applied until it is added to a parent.
    return ViewDataBinding.<KoalaNightMaskBinding>inflateInternal(inflater, R.layout.koala_night_mask, null, false, component);
  }

  public static KoalaNightMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoalaNightMaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (KoalaNightMaskBinding)bind(component, view, R.layout.koala_night_mask);
  }
}
