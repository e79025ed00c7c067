/*
 * Holds the cancel text view of the aure_bind_success_dialog layout and gives inflate and bind
 * entry points for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class AureBindSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. A subclass
   * supplies the view it found for cancel.
   */
  protected AureBindSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
  }

  @NonNull
  public static AureBindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AureBindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view. When
    // it is true, the view is also added to root.
    return ViewDataBinding.<AureBindSuccessDialogBinding>inflateInternal(inflater, R.layout.aure_bind_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AureBindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AureBindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<AureBindSuccessDialogBinding>inflateInternal(inflater, R.layout.aure_bind_success_dialog, null, false, component);
  }

  public static AureBindSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AureBindSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout. The cast relies on the view
    // coming from aure_bind_success_dialog.
    return (AureBindSuccessDialogBinding)bind(component, view, R.layout.aure_bind_success_dialog);
  }
}
