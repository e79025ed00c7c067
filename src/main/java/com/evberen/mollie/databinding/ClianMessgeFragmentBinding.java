/*
 * Holds the message layout's views, including a ViewPager2 and a radio group, as final fields,
 * plus a bindable token string. The static inflate and bind methods create or wrap a tree for
 * R.layout.clian_messge_fragment through ViewDataBinding, which returns the subclass for that
 * layout. setToken is left to that subclass, and getToken only reads the stored field.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evberen.mollie.R;
import com.evberen.mollie.vtic.MyRadioButtonView;

/**
 * Abstract so a subclass supplies setToken and the rebind logic; this class keeps the view
 * references and factory methods.
 */
public abstract class ClianMessgeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeftTop;

  @NonNull
  public final MyRadioButtonView mbChatConversation;

  @NonNull
  public final MyRadioButtonView mbFollowed;

  @NonNull
  public final RadioGroup rgCard;

  @NonNull
  public final AppCompatTextView tvDiamond;

  @NonNull
  public final AppCompatImageView videoAd;

  @NonNull
  public final ViewPager2 viewpager2;

  @Bindable
  protected String mToken;

  /**
   * Stores the seven views after the subclass has cast them. Two share AppCompatImageView and two
   * share MyRadioButtonView, so the super call's argument order must match.
   */
  protected ClianMessgeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeftTop, MyRadioButtonView mbChatConversation,
      MyRadioButtonView mbFollowed, RadioGroup rgCard, AppCompatTextView tvDiamond,
      AppCompatImageView videoAd, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftTop = ivLeftTop;
    this.mbChatConversation = mbChatConversation;
    this.mbFollowed = mbFollowed;
    this.rgCard = rgCard;
    this.tvDiamond = tvDiamond;
    this.videoAd = videoAd;
    this.viewpager2 = viewpager2;
  }

  /**
   * The subclass stores the value and decides how it reaches the views. Reads through getToken see
   * only what was last stored.
   */
  public abstract void setToken(@Nullable String token);

  @Nullable
  public String getToken() {
    return mToken;
  }

  /**
   * A non-null root supplies layout params to the new tree; attachToRoot decides whether the tree
   * is also added to that parent.
   */
  @NonNull
  public static ClianMessgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianMessgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianMessgeFragmentBinding>inflateInternal(inflater, R.layout.clian_messge_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, as the delegated call's null and false show.
   */
  @NonNull
  public static ClianMessgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianMessgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClianMessgeFragmentBinding>inflateInternal(inflater, R.layout.clian_messge_fragment, null, false, component);
  }

  /**
   * The view must be the root of a clian_messge_fragment tree; the layout id below selects the
   * binding class.
   */
  public static ClianMessgeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianMessgeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when that layout id maps to this binding type.
    return (ClianMessgeFragmentBinding)bind(component, view, R.layout.clian_messge_fragment);
  }
}
