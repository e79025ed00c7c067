/*
 * Declares the typed view handle for the clian_card_manager_view layout. It exposes four child
 * views and four bindable inputs: a cover path, a user id, a GifChatCover and a
 * CardManagerViewModel. Each input has a getter here and an abstract setter whose subclass body
 * stores the value and schedules a rebind. The static inflate and bind methods create the binding
 * from the layout resource or from an already inflated view.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.evberen.mollie.rsp.GifChatCover;
import com.evberen.mollie.vml.CardManagerViewModel;

public abstract class ClianCardManagerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSetBackdrop;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView coverB;

  @NonNull
  public final AppCompatTextView download;

  /**
   * Passed along with mUserId when the backdrop button is clicked; it drives no view directly.
   */
  @Bindable
  protected GifChatCover mCoverId;

  /**
   * Receives both click actions; while null, neither click does anything.
   */
  @Bindable
  protected CardManagerViewModel mVm;

  @Bindable
  protected Integer mUserId;

  /**
   * Image path loaded into coverB; changing it reloads that image.
   */
  @Bindable
  protected String mCover;

  protected ClianCardManagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSetBackdrop, ConstraintLayout clParent, AppCompatImageView coverB,
      AppCompatTextView download) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetBackdrop = btnSetBackdrop;
    this.clParent = clParent;
    this.coverB = coverB;
    this.download = download;
  }

  public abstract void setCoverId(@Nullable GifChatCover coverId);

  @Nullable
  public GifChatCover getCoverId() {
    return mCoverId;
  }

  public abstract void setVm(@Nullable CardManagerViewModel vm);

  @Nullable
  public CardManagerViewModel getVm() {
    return mVm;
  }

  public abstract void setUserId(@Nullable Integer userId);

  @Nullable
  public Integer getUserId() {
    return mUserId;
  }

  public abstract void setCover(@Nullable String cover);

  @Nullable
  public String getCover() {
    return mCover;
  }

  @NonNull
  public static ClianCardManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianCardManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ClianCardManagerViewBinding>inflateInternal(inflater, R.layout.clian_card_manager_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClianCardManagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianCardManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ClianCardManagerViewBinding>inflateInternal(inflater, R.layout.clian_card_manager_view, null, false, component);
  }

  @NonNull
  public static ClianCardManagerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianCardManagerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from clian_card_manager_view.
    return (ClianCardManagerViewBinding)bind(component, view, R.layout.clian_card_manager_view);
  }
}
