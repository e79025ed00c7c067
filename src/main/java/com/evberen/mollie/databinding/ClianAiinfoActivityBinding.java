/*
 * Declares typed view fields for the clian_aiinfo_activity layout and two bindable properties, a
 * DetailViewModel and an AnchorDetail, plus static factories that inflate or bind the layout.
 * Factories without a component substitute DataBindingUtil's default, reach ViewDataBinding with
 * this layout id and cast the result. Unlike the final view fields, the two properties are
 * mutable. Their setters are abstract and left to a concrete subclass, while the getters here
 * return the protected fields directly.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.imageview.ShapeableImageView;
import com.evberen.mollie.R;
import com.evberen.mollie.rsp.AnchorDetail;
import com.evberen.mollie.vml.DetailViewModel;
import com.evberen.mollie.vtic.MyRadioButtonView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ClianAiinfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardRed;

  @NonNull
  public final ShapeableImageView imageHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MyRadioButtonView mbAboutMe;

  @NonNull
  public final MyRadioButtonView mbCard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgCard;

  @NonNull
  public final ConsecutiveScrollerLayout scroller;

  @NonNull
  public final TextView tvHeartNum;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final AppCompatTextView txtHeart;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtSexId;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ConsecutiveViewPager2 viewpager2;

  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * Second bindable property; like mViewModel, only a subclass assigns it.
   */
  @Bindable
  protected AnchorDetail mBean;

  /**
   * Stores the sixteen views once; the parameter order, not the layout's order, decides which
   * argument lands in which field.
   */
  protected ClianAiinfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardRed, ShapeableImageView imageHead, ImageView ivClose,
      MyRadioButtonView mbAboutMe, MyRadioButtonView mbCard, ProgressBar progress,
      SmartRefreshLayout refreshLayout, RadioGroup rgCard, ConsecutiveScrollerLayout scroller,
      TextView tvHeartNum, TextView txtFollow, AppCompatTextView txtHeart, AppCompatTextView txtName,
      AppCompatTextView txtSexId, View view1, ConsecutiveViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRed = cardRed;
    this.imageHead = imageHead;
    this.ivClose = ivClose;
    this.mbAboutMe = mbAboutMe;
    this.mbCard = mbCard;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.rgCard = rgCard;
    this.scroller = scroller;
    this.tvHeartNum = tvHeartNum;
    this.txtFollow = txtFollow;
    this.txtHeart = txtHeart;
    this.txtName = txtName;
    this.txtSexId = txtSexId;
    this.view1 = view1;
    this.viewpager2 = viewpager2;
  }

  /**
   * Abstract: storing the value, and any rebinding that follows, belong to the concrete subclass;
   * a null argument is allowed.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, like setViewModel; the stored value is read back through getBean.
   */
  public abstract void setBean(@Nullable AnchorDetail bean);

  @Nullable
  public AnchorDetail getBean() {
    return mBean;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ClianAiinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianAiinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClianAiinfoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clian_aiinfo_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters on the layout's root are not resolved against a
   * container.
   */
  @NonNull
  public static ClianAiinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianAiinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ClianAiinfoActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clian_aiinfo_activity, null, false, component);
  }

  /**
   * Meant for the root of an inflated clian_aiinfo_activity layout; the cast assumes the binding
   * found or created for it has this type.
   */
  public static ClianAiinfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianAiinfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClianAiinfoActivityBinding)bind(component, view, R.layout.clian_aiinfo_activity);
  }
}
