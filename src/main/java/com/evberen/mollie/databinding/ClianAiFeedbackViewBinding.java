/*
 * Exposes the views of the clian_ai_feedback_view layout as final typed fields. Static inflate
 * overloads create the view tree, and bind overloads attach to an existing one. Both route through
 * ViewDataBinding with this layout's id, substitute DataBindingUtil's default component when none
 * is given, and cast the result to this type.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class ClianAiFeedbackViewBinding extends ViewDataBinding {
  /**
   * arReport1 to arReport8 are eight distinct fields; the layout's root view has no field here and
   * is reached through getRoot.
   */
  @NonNull
  public final AppCompatRadioButton arReport1;

  @NonNull
  public final AppCompatRadioButton arReport2;

  @NonNull
  public final AppCompatRadioButton arReport3;

  @NonNull
  public final AppCompatRadioButton arReport4;

  @NonNull
  public final AppCompatRadioButton arReport5;

  @NonNull
  public final AppCompatRadioButton arReport6;

  @NonNull
  public final AppCompatRadioButton arReport7;

  @NonNull
  public final AppCompatRadioButton arReport8;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final RadioGroup rGroup;

  /**
   * Each argument is stored unchanged; _localFieldCount goes to the base class as the number of
   * observable fields to track.
   */
  protected ClianAiFeedbackViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton arReport1, AppCompatRadioButton arReport2,
      AppCompatRadioButton arReport3, AppCompatRadioButton arReport4,
      AppCompatRadioButton arReport5, AppCompatRadioButton arReport6,
      AppCompatRadioButton arReport7, AppCompatRadioButton arReport8, AppCompatTextView cancel,
      AppCompatTextView confirm, RadioGroup rGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arReport1 = arReport1;
    this.arReport2 = arReport2;
    this.arReport3 = arReport3;
    this.arReport4 = arReport4;
    this.arReport5 = arReport5;
    this.arReport6 = arReport6;
    this.arReport7 = arReport7;
    this.arReport8 = arReport8;
    this.cancel = cancel;
    this.confirm = confirm;
    this.rGroup = rGroup;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ClianAiFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianAiFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClianAiFeedbackViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clian_ai_feedback_view, root, attachToRoot, component);
  }

  /**
   * Without a parent, layout parameters on the layout's root are not resolved against a container.
   */
  @NonNull
  public static ClianAiFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianAiFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClianAiFeedbackViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clian_ai_feedback_view, null, false, component);
  }

  /**
   * The view should be the root of an inflated clian_ai_feedback_view layout, or the cast to this
   * type does not hold.
   */
  public static ClianAiFeedbackViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianAiFeedbackViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClianAiFeedbackViewBinding)bind(component, view, R.layout.clian_ai_feedback_view);
  }
}
