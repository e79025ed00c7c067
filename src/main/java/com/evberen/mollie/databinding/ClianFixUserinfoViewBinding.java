/*
 * Gives typed access to four views of the clian_fix_userinfo_view layout: cancel and confirm
 * texts, a name input and a head image. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap one that already exists. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass sets the
 * final fields once through the protected constructor.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract; the subclass looks up the views and fills the fields below.
 */
public abstract class ClianFixUserinfoViewBinding extends ViewDataBinding {
  /**
   * Both cancel and confirm are text views, not buttons.
   */
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * Editable name input.
   */
  @NonNull
  public final AppCompatEditText editName;

  /**
   * Material ShapeableImageView used for the head image.
   */
  @NonNull
  public final ShapeableImageView imageHead;

  /**
   * Parameters are in alphabetical order by field name; the subclass must pass its slots in this
   * order.
   */
  protected ClianFixUserinfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel,
      AppCompatTextView confirm,
      AppCompatEditText editName,
      ShapeableImageView imageHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.editName = editName;
    this.imageHead = imageHead;
  }

  /**
   * With attachToRoot true the view joins root at once; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ClianFixUserinfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the overload above forwards to it.
   */
  @NonNull
  @Deprecated
  public static ClianFixUserinfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianFixUserinfoViewBinding>inflateInternal(inflater, R.layout.clian_fix_userinfo_view, root, attachToRoot, component);
  }

  /**
   * Builds the view with no parent, leaving it to the caller to place getRoot(), for example in a
   * dialog.
   */
  @NonNull
  public static ClianFixUserinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianFixUserinfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ClianFixUserinfoViewBinding>inflateInternal(inflater, R.layout.clian_fix_userinfo_view, null, false, component);
  }

  /**
   * Wraps an already inflated view; the layout id chooses the binding to build.
   */
  public static ClianFixUserinfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type.
   */
  @Deprecated
  public static ClianFixUserinfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClianFixUserinfoViewBinding)bind(component, view, R.layout.clian_fix_userinfo_view);
  }
}
