/*
 * Exposes the views of the clian_followed_item_view layout as final fields, together with a
 * bindable Follower, and supplies static factories that inflate or bind that layout through the
 * Android data binding library. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.clian_followed_item_view. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. setBean is abstract, so the concrete
 * subclass decides how a Follower reaches the views, while getBean only returns the stored field.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.evberen.mollie.rsp.Follower;

public abstract class ClianFollowedItemViewBinding extends ViewDataBinding {
  @NonNull
  public final View aiLine;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatTextView textIntro;

  @NonNull
  public final AppCompatTextView textName;

  @Bindable
  protected Follower mBean;

  protected ClianFollowedItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aiLine,
      AppCompatImageView imageCover,
      AppCompatTextView textIntro,
      AppCompatTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiLine = aiLine;
    this.imageCover = imageCover;
    this.textIntro = textIntro;
    this.textName = textName;
  }

  public abstract void setBean(@Nullable Follower bean);

  @Nullable
  public Follower getBean() {
    return mBean;
  }

  @NonNull
  public static ClianFollowedItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the parent only supplies layout params
    // and the inflated view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianFollowedItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianFollowedItemViewBinding>inflateInternal(inflater, R.layout.clian_followed_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClianFollowedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianFollowedItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root gets no parent layout
    // params and is attached nowhere.
    return ViewDataBinding.<ClianFollowedItemViewBinding>inflateInternal(inflater, R.layout.clian_followed_item_view, null, false, component);
  }

  public static ClianFollowedItemViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianFollowedItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClianFollowedItemViewBinding)bind(component, view, R.layout.clian_followed_item_view);
  }
}
