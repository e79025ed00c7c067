/*
 * Holds six views of the aure_user_back_dialog layout: a close image, two buttons, a cover, and
 * two token text views. It gives inflate and bind entry points for that layout. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking forms. Those forms call ViewDataBinding.inflateInternal or bind with the
 * layout's resource id. Despite their iv prefix, ivFreeButton, ivFreeCover and ivRgButton are text
 * views.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class AureUserBackDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCloseX;

  @NonNull
  public final AppCompatTextView ivFreeButton;

  @NonNull
  public final AppCompatTextView ivFreeCover;

  @NonNull
  public final AppCompatTextView ivRgButton;

  @NonNull
  public final AppCompatTextView tvFreeToken;

  @NonNull
  public final AppCompatTextView tvRgToken;

  /**
   * A subclass must pass the views in exactly this parameter order, because each one is stored by
   * position. Swapping two text views would compile and then bind the wrong widget.
   */
  protected AureUserBackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCloseX,
      AppCompatTextView ivFreeButton,
      AppCompatTextView ivFreeCover,
      AppCompatTextView ivRgButton,
      AppCompatTextView tvFreeToken,
      AppCompatTextView tvRgToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseX = ivCloseX;
    this.ivFreeButton = ivFreeButton;
    this.ivFreeCover = ivFreeCover;
    this.ivRgButton = ivRgButton;
    this.tvFreeToken = tvFreeToken;
    this.tvRgToken = tvRgToken;
  }

  @NonNull
  public static AureUserBackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AureUserBackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<AureUserBackDialogBinding>inflateInternal(inflater, R.layout.aure_user_back_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AureUserBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AureUserBackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<AureUserBackDialogBinding>inflateInternal(inflater, R.layout.aure_user_back_dialog, null, false, component);
  }

  public static AureUserBackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AureUserBackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout. The cast relies on that
    // layout id.
    return (AureUserBackDialogBinding)bind(component, view, R.layout.aure_user_back_dialog);
  }
}
