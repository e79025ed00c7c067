/*
 * Exposes typed handles to ten views of the clian_sign_item_1 layout: image views, text views, two
 * RelativeLayouts and two plain views. Callers get an instance in one of two ways. The static
 * inflate methods create the layout, or bind wraps a view already inflated from it. Both routes go
 * through the library's default binding component, and the concrete subclass fills every field
 * from its constructor.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class ClianSignItem1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivSigned;

  @NonNull
  public final View normalView;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final RelativeLayout relativeVipItem;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDay1;

  @NonNull
  public final AppCompatTextView tvToken;

  @NonNull
  public final AppCompatTextView tvToken1;

  @NonNull
  public final View vipView;

  /**
   * Views arrive in a fixed parameter order that the subclass matches against slots of its
   * bindings array. Reordering these parameters would store the wrong view in a field.
   */
  protected ClianSignItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLock,
      AppCompatImageView ivSigned,
      View normalView,
      RelativeLayout relativeItem,
      RelativeLayout relativeVipItem,
      AppCompatTextView tvDay,
      AppCompatTextView tvDay1,
      AppCompatTextView tvToken,
      AppCompatTextView tvToken1,
      View vipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.ivSigned = ivSigned;
    this.normalView = normalView;
    this.relativeItem = relativeItem;
    this.relativeVipItem = relativeVipItem;
    this.tvDay = tvDay;
    this.tvDay1 = tvDay1;
    this.tvToken = tvToken;
    this.tvToken1 = tvToken1;
    this.vipView = vipView;
  }

  @NonNull
  public static ClianSignItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it. When it is true, the inflated layout becomes a child of root.
    return ViewDataBinding.<ClianSignItem1Binding>inflateInternal(inflater, R.layout.clian_sign_item_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianSignItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view that was already inflated from clian_sign_item_1, using the default binding
   * component, and casts the result to this type.
   */
  public static ClianSignItem1Binding bind(@NonNull View view) {
    return (ClianSignItem1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_sign_item_1);
  }
}
