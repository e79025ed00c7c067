/*
 * Holds the views of the aure_activity_main layout: a FrameLayout, a RadioGroup, three
 * MyRadioButtonView buttons and two plain views. All of them are final and set once by the
 * constructor from views a subclass supplies. The static inflate and bind overloads create the
 * binding through ViewDataBinding with R.layout.aure_activity_main. Those without a component
 * argument pass DataBindingUtil's default component.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.evberen.mollie.vtic.MyRadioButtonView;

/**
 * Abstract, so callers get an instance only from inflate or bind, which pick the concrete subclass
 * by layout id.
 */
public abstract class AureActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final MyRadioButtonView mbHome;

  @NonNull
  public final MyRadioButtonView mbMessage;

  @NonNull
  public final MyRadioButtonView mbMine;

  @NonNull
  public final View mineDot;

  @NonNull
  public final View msgDot;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Parameters come in alphabetical order of field name. The three MyRadioButtonView arguments
   * share a type, as do the two View arguments, so a subclass call with the order mixed up still
   * compiles.
   */
  protected AureActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent,
      MyRadioButtonView mbHome,
      MyRadioButtonView mbMessage,
      MyRadioButtonView mbMine,
      View mineDot,
      View msgDot,
      RadioGroup rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.mbHome = mbHome;
    this.mbMessage = mbMessage;
    this.mbMine = mbMine;
    this.mineDot = mineDot;
    this.msgDot = msgDot;
    this.rgTab = rgTab;
  }

  @NonNull
  public static AureActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AureActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AureActivityMainBinding>inflateInternal(inflater, R.layout.aure_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static AureActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AureActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are ignored until the view is
    // added to one.
    return ViewDataBinding.<AureActivityMainBinding>inflateInternal(inflater, R.layout.aure_activity_main, null, false, component);
  }

  public static AureActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AureActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an aure_activity_main layout, because the layout id decides which
    // binding is returned.
    return (AureActivityMainBinding)bind(component, view, R.layout.aure_activity_main);
  }
}
