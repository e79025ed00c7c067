/*
 * Gives typed access to the text, coin image and container views of the clian_scene_list_item
 * layout and carries the Scenario shown in it. Instances are created through the static inflate
 * methods, which route through ViewDataBinding with DataBindingUtil's default component unless one
 * is supplied. bind attaches to an already inflated root instead. The Scenario is set through the
 * abstract setBean and read back with getBean.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.evberen.mollie.rsp.Scenario;

public abstract class ClianSceneListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView avContent;

  @NonNull
  public final AppCompatTextView avTitle;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final ConstraintLayout sceneView;

  @NonNull
  public final TextView tvToken;

  @Bindable
  protected Scenario mBean;

  protected ClianSceneListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView avContent, AppCompatTextView avTitle, AppCompatImageView ivCoin,
      ConstraintLayout sceneView, TextView tvToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avContent = avContent;
    this.avTitle = avTitle;
    this.ivCoin = ivCoin;
    this.sceneView = sceneView;
    this.tvToken = tvToken;
  }

  public abstract void setBean(@Nullable Scenario bean);

  @Nullable
  public Scenario getBean() {
    return mBean;
  }

  @NonNull
  public static ClianSceneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflated view gets layout params from root
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianSceneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianSceneListItemBinding>inflateInternal(inflater, R.layout.clian_scene_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClianSceneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianSceneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the layout are not applied against any parent.
    return ViewDataBinding.<ClianSceneListItemBinding>inflateInternal(inflater, R.layout.clian_scene_list_item, null, false, component);
  }

  public static ClianSceneListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianSceneListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated clian_scene_list_item layout for the cast to hold.
    return (ClianSceneListItemBinding)bind(component, view, R.layout.clian_scene_list_item);
  }
}
