/*
 * Exposes the four views of the clian_ai_cardlist_layout layout as final typed fields and provides
 * static inflate and bind factories for it. Overloads without a component pass DataBindingUtil's
 * default. All of them reach ViewDataBinding with this layout's id and cast the returned binding
 * to this class.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.mollie.R;

public abstract class ClianAiCardlistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final RelativeLayout relativeUnlock;

  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final TextView unlockAllPrice;

  /**
   * Fields are set once here from views a subclass passes in; scrollParent is the one the
   * implementation supplies as the layout's root.
   */
  protected ClianAiCardlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listview, RelativeLayout relativeUnlock, NestedScrollView scrollParent,
      TextView unlockAllPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.relativeUnlock = relativeUnlock;
    this.scrollParent = scrollParent;
    this.unlockAllPrice = unlockAllPrice;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or whether root only provides
   * layout parameters.
   */
  @NonNull
  public static ClianAiCardlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianAiCardlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClianAiCardlistLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clian_ai_cardlist_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters on the inflated root are not resolved against a
   * container.
   */
  @NonNull
  public static ClianAiCardlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianAiCardlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClianAiCardlistLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clian_ai_cardlist_layout, null, false, component);
  }

  /**
   * Expects the root view of an inflated clian_ai_cardlist_layout; the cast assumes the binding
   * returned for it has this type.
   */
  public static ClianAiCardlistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianAiCardlistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClianAiCardlistLayoutBinding)bind(component, view, R.layout.clian_ai_cardlist_layout);
  }
}
