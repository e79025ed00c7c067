/*
 * Declares the binding type for the clian_check_in_view layout: six views handed in by a subclass
 * constructor, plus a CheckInViewModel variable whose setter each subclass supplies. Static
 * inflate and bind methods create an instance, or attach one to an existing view, through the data
 * binding library. They use the default component unless the caller passes one.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.mollie.R;
import com.evberen.mollie.vml.CheckInViewModel;

public abstract class ClianCheckInViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSign;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final RelativeLayout parentA;

  @NonNull
  public final AppCompatTextView tvNormalSignIn;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns it as is, and it is null
   * until set.
   */
  @Bindable
  protected CheckInViewModel mViewModel;

  /**
   * Views arrive already located and cast by the subclass; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ClianCheckInViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSign, AppCompatImageView close, RecyclerView listview,
      LinearLayoutCompat llLeft, RelativeLayout parentA, AppCompatTextView tvNormalSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.close = close;
    this.listview = listview;
    this.llLeft = llLeft;
    this.parentA = parentA;
    this.tvNormalSignIn = tvNormalSignIn;
  }

  public abstract void setViewModel(@Nullable CheckInViewModel viewModel);

  @Nullable
  public CheckInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClianCheckInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which inflates
    // R.layout.clian_check_in_view and adds it to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianCheckInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianCheckInViewBinding>inflateInternal(inflater, R.layout.clian_check_in_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClianCheckInViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianCheckInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ClianCheckInViewBinding>inflateInternal(inflater, R.layout.clian_check_in_view, null, false, component);
  }

  public static ClianCheckInViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianCheckInViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from clian_check_in_view, the layout id passed to
    // bind.
    return (ClianCheckInViewBinding)bind(component, view, R.layout.clian_check_in_view);
  }
}
