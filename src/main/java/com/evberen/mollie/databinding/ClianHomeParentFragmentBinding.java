/*
 * Gives callers direct, typed references to the views of the home-parent layout, so no
 * findViewById lookups are needed. The inflate overloads build the view tree from
 * R.layout.clian_home_parent_fragment, and bind wraps a tree that already exists. Both paths go
 * through ViewDataBinding, which returns the concrete subclass matched to that layout id. Every
 * view field is final and is set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evberen.mollie.R;
import com.evberen.mollie.vtic.MyRadioButtonView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract because the subclass owns the dirty-flag and rebind logic; this class declares only the
 * view fields, the constructor and the static factories.
 */
public abstract class ClianHomeParentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Banner appBanner;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final FrameLayout flListContent;

  @NonNull
  public final AppCompatImageView ivCheckIN;

  @NonNull
  public final RelativeLayout ivFirst;

  @NonNull
  public final AppCompatImageView ivLeftTop;

  @NonNull
  public final MyRadioButtonView mbFemale;

  @NonNull
  public final MyRadioButtonView mbHot;

  @NonNull
  public final MyRadioButtonView mbMale;

  @NonNull
  public final MyRadioButtonView mbNew;

  @NonNull
  public final MyRadioButtonView mbPopular;

  @NonNull
  public final MyRadioButtonView mbRank;

  @NonNull
  public final MyRadioButtonView mbRate;

  @NonNull
  public final HorizontalScrollView rA;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView returnGift;

  @NonNull
  public final RadioGroup rgHome;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Receives each view already found and cast by the subclass, then stores it. Seven parameters
   * share the MyRadioButtonView type and two share AppCompatImageView, so a swapped argument in
   * the subclass's super call would still compile but point a field at the wrong view.
   */
  protected ClianHomeParentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner appBanner, MaterialButton btnSearch, FrameLayout flListContent,
      AppCompatImageView ivCheckIN, RelativeLayout ivFirst, AppCompatImageView ivLeftTop,
      MyRadioButtonView mbFemale, MyRadioButtonView mbHot, MyRadioButtonView mbMale,
      MyRadioButtonView mbNew, MyRadioButtonView mbPopular, MyRadioButtonView mbRank,
      MyRadioButtonView mbRate, HorizontalScrollView rA, SmartRefreshLayout refresh,
      ImageView returnGift, RadioGroup rgHome, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBanner = appBanner;
    this.btnSearch = btnSearch;
    this.flListContent = flListContent;
    this.ivCheckIN = ivCheckIN;
    this.ivFirst = ivFirst;
    this.ivLeftTop = ivLeftTop;
    this.mbFemale = mbFemale;
    this.mbHot = mbHot;
    this.mbMale = mbMale;
    this.mbNew = mbNew;
    this.mbPopular = mbPopular;
    this.mbRank = mbRank;
    this.mbRate = mbRate;
    this.rA = rA;
    this.refresh = refresh;
    this.returnGift = returnGift;
    this.rgHome = rgHome;
    this.tvPrice = tvPrice;
  }

  /**
   * With a non-null root, the inflater uses that parent to size the new tree's layout params. With
   * attachToRoot true, the tree is also added to root. The returned binding's getRoot() is the
   * inflated layout either way.
   */
  @NonNull
  public static ClianHomeParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianHomeParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and builds the binding registered for it. The
    // type argument fixes the return type, so a layout mapped to another binding class would fail
    // at the cast.
    return ViewDataBinding.<ClianHomeParentFragmentBinding>inflateInternal(inflater, R.layout.clian_home_parent_fragment, root, attachToRoot, component);
  }

  /**
   * Delegates with no parent and attachToRoot false, as the overload below shows, so the root view
   * is neither attached nor given container layout params.
   */
  @NonNull
  public static ClianHomeParentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianHomeParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClianHomeParentFragmentBinding>inflateInternal(inflater, R.layout.clian_home_parent_fragment, null, false, component);
  }

  /**
   * The view must be the root of a clian_home_parent_fragment tree; the layout id passed below is
   * what selects the binding class.
   */
  public static ClianHomeParentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianHomeParentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's protected bind(component, view, layoutId) and narrows the result to
    // this type.
    return (ClianHomeParentFragmentBinding)bind(component, view, R.layout.clian_home_parent_fragment);
  }
}
