/*
 * Holds the login layout's views as final fields, along with an AccountViewModel that drives the
 * back button's click handling. The static inflate and bind methods create or wrap a tree for
 * R.layout.clian_login_activity through ViewDataBinding. The subclass sets the model, marks it
 * dirty and, on the next rebind, installs the matching listener on ciBack. getViewModel only reads
 * the stored field and never triggers a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.evberen.mollie.vml.AccountViewModel;

public abstract class ClianLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton abNext;

  @NonNull
  public final AppCompatImageView ciBack;

  @NonNull
  public final AppCompatImageView ciHey;

  @NonNull
  public final AppCompatImageView ciWelcome;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatEditText ctEmail;

  @NonNull
  public final AppCompatEditText ctPassword;

  @NonNull
  public final AppCompatTextView ctRegister;

  @NonNull
  public final AppCompatImageView ivHidePass;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Stores the nine views after the subclass has cast them. Four share AppCompatImageView, so the
   * argument order in the subclass's super call must match this list exactly.
   */
  protected ClianLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton abNext, AppCompatImageView ciBack, AppCompatImageView ciHey,
      AppCompatImageView ciWelcome, ConstraintLayout clParent, AppCompatEditText ctEmail,
      AppCompatEditText ctPassword, AppCompatTextView ctRegister, AppCompatImageView ivHidePass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abNext = abNext;
    this.ciBack = ciBack;
    this.ciHey = ciHey;
    this.ciWelcome = ciWelcome;
    this.clParent = clParent;
    this.ctEmail = ctEmail;
    this.ctPassword = ctPassword;
    this.ctRegister = ctRegister;
    this.ivHidePass = ivHidePass;
  }

  /**
   * The subclass stores the model, sets its dirty flag and requests a rebind. Views reflect the
   * new model only after that rebind runs.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root lends layout params to the new tree; attachToRoot decides whether the tree is
   * also added to that parent.
   */
  @NonNull
  public static ClianLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianLoginActivityBinding>inflateInternal(inflater, R.layout.clian_login_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, as the delegated call's null and false show.
   */
  @NonNull
  public static ClianLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClianLoginActivityBinding>inflateInternal(inflater, R.layout.clian_login_activity, null, false, component);
  }

  /**
   * The view must be the root of a clian_login_activity tree; the layout id below picks the
   * binding type.
   */
  public static ClianLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if that layout maps to this binding class.
    return (ClianLoginActivityBinding)bind(component, view, R.layout.clian_login_activity);
  }
}
