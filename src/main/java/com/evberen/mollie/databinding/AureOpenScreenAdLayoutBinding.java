/*
 * Holds the adContainer FrameLayout of the aure_open_screen_ad_layout layout and gives inflate and
 * bind entry points for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class AureOpenScreenAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding will track. A subclass
   * supplies the FrameLayout it found for adContainer.
   */
  protected AureOpenScreenAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static AureOpenScreenAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AureOpenScreenAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated view is also added to root.
    return ViewDataBinding.<AureOpenScreenAdLayoutBinding>inflateInternal(inflater, R.layout.aure_open_screen_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AureOpenScreenAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AureOpenScreenAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<AureOpenScreenAdLayoutBinding>inflateInternal(inflater, R.layout.aure_open_screen_ad_layout, null, false, component);
  }

  public static AureOpenScreenAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AureOpenScreenAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout. The cast depends on that
    // layout id.
    return (AureOpenScreenAdLayoutBinding)bind(component, view, R.layout.aure_open_screen_ad_layout);
  }
}
