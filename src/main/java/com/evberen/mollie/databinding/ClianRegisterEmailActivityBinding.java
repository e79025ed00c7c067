/*
 * Gives typed access to the views of the clian_register_email_activity layout and carries an
 * AccountViewModel variable for its binding expressions. Callers get an instance from one of the
 * static inflate or bind methods. These go through ViewDataBinding with DataBindingUtil's default
 * component unless one is passed, and return the concrete subclass built for this layout. The
 * subclass supplies setViewModel, which stores the model in mViewModel and schedules a rebind,
 * while getViewModel only reads that field back.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.evberen.mollie.vml.AccountViewModel;

public abstract class ClianRegisterEmailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton abNext;

  @NonNull
  public final ImageFilterView ciBack;

  @NonNull
  public final ImageFilterView ciHey;

  @NonNull
  public final AppCompatImageView ciWelcome;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatEditText ctEmail;

  @NonNull
  public final AppCompatTextView ctRegister;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Each view is found in the inflated tree by the subclass and assigned here once, since every
   * view field is final.
   */
  protected ClianRegisterEmailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton abNext, ImageFilterView ciBack, ImageFilterView ciHey,
      AppCompatImageView ciWelcome, ConstraintLayout clParent, AppCompatEditText ctEmail,
      AppCompatTextView ctRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abNext = abNext;
    this.ciBack = ciBack;
    this.ciHey = ciHey;
    this.ciWelcome = ciWelcome;
    this.clParent = clParent;
    this.ctEmail = ctEmail;
    this.ctRegister = ctRegister;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClianRegisterEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianRegisterEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id, adds it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ClianRegisterEmailActivityBinding>inflateInternal(inflater, R.layout.clian_register_email_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ClianRegisterEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianRegisterEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view's layout params from the layout are not resolved against
    // any parent, and the tree is not attached anywhere.
    return ViewDataBinding.<ClianRegisterEmailActivityBinding>inflateInternal(inflater, R.layout.clian_register_email_activity, null, false, component);
  }

  public static ClianRegisterEmailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianRegisterEmailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated clian_register_email_activity layout, since the
    // cast relies on the binding found for that layout id being this type.
    return (ClianRegisterEmailActivityBinding)bind(component, view, R.layout.clian_register_email_activity);
  }
}
