/*
 * Exposes the toolbar and the frame container of the clian_follow_parent layout, along with static
 * ways to create it. The inflate overloads go through ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads wrap an already inflated view. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The concrete subclass fills both final fields once
 * through the protected constructor.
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
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ClianFollowParentBinding extends ViewDataBinding {
  /**
   * A FrameLayout placed under the toolbar; the layout holds no views inside it.
   */
  @NonNull
  public final FrameLayout frame;

  /**
   * Material toolbar at the top of the layout.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * frame comes before toolbar here, which sets the order in which the subclass passes its slots.
   */
  protected ClianFollowParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ClianFollowParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the overload above forwards to it.
   */
  @NonNull
  @Deprecated
  public static ClianFollowParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianFollowParentBinding>inflateInternal(inflater, R.layout.clian_follow_parent, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static ClianFollowParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianFollowParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ClianFollowParentBinding>inflateInternal(inflater, R.layout.clian_follow_parent, null, false, component);
  }

  /**
   * Wraps a view already inflated from clian_follow_parent.
   */
  public static ClianFollowParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned by the base bind to this type.
   */
  @Deprecated
  public static ClianFollowParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClianFollowParentBinding)bind(component, view, R.layout.clian_follow_parent);
  }
}
