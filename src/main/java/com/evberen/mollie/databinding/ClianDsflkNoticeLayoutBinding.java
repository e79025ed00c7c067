/*
 * Holds typed references to the four views of the clian_dsflk_notice_layout layout and gives
 * static ways to build them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. Every bind overload ends in the base bind, for a view that was already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the final fields once through the protected constructor, and they do not change
 * after that.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

/**
 * Abstract so that callers work with this type while the subclass does the view lookup.
 */
public abstract class ClianDsflkNoticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atMessage;

  @NonNull
  public final AppCompatTextView atName;

  /**
   * A RelativeLayout inside the root, not the root itself; the subclass keeps the root separately.
   */
  @NonNull
  public final RelativeLayout notifyInline;

  /**
   * An ImageFilterView from ConstraintLayout's utils package.
   */
  @NonNull
  public final ImageFilterView siHead;

  /**
   * Called by the subclass with views already pulled from the inflated layout; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ClianDsflkNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atMessage,
      AppCompatTextView atName,
      RelativeLayout notifyInline,
      ImageFilterView siHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atMessage = atMessage;
    this.atName = atName;
    this.notifyInline = notifyInline;
    this.siHead = siHead;
  }

  /**
   * With attachToRoot true, the new view is added to root; with false, root only supplies layout
   * parameters, and root may be null.
   */
  @NonNull
  public static ClianDsflkNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ClianDsflkNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianDsflkNoticeLayoutBinding>inflateInternal(inflater, R.layout.clian_dsflk_notice_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ClianDsflkNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianDsflkNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ClianDsflkNoticeLayoutBinding>inflateInternal(inflater, R.layout.clian_dsflk_notice_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id tells the base bind which
   * binding to build.
   */
  public static ClianDsflkNoticeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind is cast down to this type.
   */
  @Deprecated
  public static ClianDsflkNoticeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClianDsflkNoticeLayoutBinding)bind(component, view, R.layout.clian_dsflk_notice_layout);
  }
}
