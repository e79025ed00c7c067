/*
 * Declares typed fields for the views of the clian_register_password_activity layout, among them
 * ctPassword and ivHidePass, plus an AccountViewModel variable. Instances come from the static
 * inflate methods, which inflate that layout id through ViewDataBinding, or from bind on an
 * already inflated root. The overloads without a component use DataBindingUtil's default one.
 * Storing the model and scheduling a rebind are left to the subclass's setViewModel.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.evberen.mollie.vml.AccountViewModel;

public abstract class ClianRegisterPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton abNext;

  @NonNull
  public final AppCompatImageView ciBack;

  @NonNull
  public final AppCompatImageView ciHey;

  @NonNull
  public final ImageView ciWelcome;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatEditText ctPassword;

  @NonNull
  public final AppCompatImageView ivHidePass;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * The subclass locates each view in the inflated tree, and each is stored once in a final field.
   */
  protected ClianRegisterPasswordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton abNext, AppCompatImageView ciBack,
      AppCompatImageView ciHey, ImageView ciWelcome, ConstraintLayout clParent,
      AppCompatEditText ctPassword, AppCompatImageView ivHidePass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abNext = abNext;
    this.ciBack = ciBack;
    this.ciHey = ciHey;
    this.ciWelcome = ciWelcome;
    this.clParent = clParent;
    this.ctPassword = ctPassword;
    this.ivHidePass = ivHidePass;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClianRegisterPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianRegisterPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true; the result is typed
    // as this binding.
    return ViewDataBinding.<ClianRegisterPasswordActivityBinding>inflateInternal(inflater, R.layout.clian_register_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ClianRegisterPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianRegisterPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached tree whose root layout params were
    // not resolved against any parent.
    return ViewDataBinding.<ClianRegisterPasswordActivityBinding>inflateInternal(inflater, R.layout.clian_register_password_activity, null, false, component);
  }

  public static ClianRegisterPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianRegisterPasswordActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of an inflated clian_register_password_activity layout.
    return (ClianRegisterPasswordActivityBinding)bind(component, view, R.layout.clian_register_password_activity);
  }
}
