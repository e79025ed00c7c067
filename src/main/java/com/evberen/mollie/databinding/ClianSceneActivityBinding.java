/*
 * Exposes the listview RecyclerView of the clian_scene_activity layout and holds a SceneViewModel
 * in mVm for its binding expressions. The static inflate and bind methods hand the layout id to
 * ViewDataBinding and return the concrete subclass for it. They use DataBindingUtil's default
 * component unless one is passed. setVm is implemented by the subclass, and getVm only returns the
 * stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.mollie.R;
import com.evberen.mollie.vml.SceneViewModel;

public abstract class ClianSceneActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @Bindable
  protected SceneViewModel mVm;

  /**
   * Only listview gets a public field here; the root and the back image are held privately by the
   * subclass.
   */
  protected ClianSceneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  public abstract void setVm(@Nullable SceneViewModel vm);

  @Nullable
  public SceneViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ClianSceneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianSceneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianSceneActivityBinding>inflateInternal(inflater, R.layout.clian_scene_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ClianSceneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianSceneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is neither attached nor given parent-resolved layout
    // params.
    return ViewDataBinding.<ClianSceneActivityBinding>inflateInternal(inflater, R.layout.clian_scene_activity, null, false, component);
  }

  public static ClianSceneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianSceneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated clian_scene_activity layout.
    return (ClianSceneActivityBinding)bind(component, view, R.layout.clian_scene_activity);
  }
}
