/*
 * Base binding for the VIP page that exposes its six views as final fields for direct use: two
 * images, the parent RelativeLayout, a buy text, a Banner and a price text. No variables are
 * bound. The constructor's parameter order decides which view each field receives. The static
 * inflate and bind helpers use the default binding component.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.youth.banner.Banner;

public abstract class ClianVipViewPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iamgeBack;

  @NonNull
  public final AppCompatImageView ivTopVip;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final AppCompatTextView tvBuyVip;

  /**
   * Holds a Banner, despite the field's name.
   */
  @NonNull
  public final Banner viewpager;

  @NonNull
  public final AppCompatTextView vipPrice;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass the views in exactly
   * this sequence.
   */
  protected ClianVipViewPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iamgeBack,
      AppCompatImageView ivTopVip,
      RelativeLayout rlParent,
      AppCompatTextView tvBuyVip,
      Banner viewpager,
      AppCompatTextView vipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iamgeBack = iamgeBack;
    this.ivTopVip = ivTopVip;
    this.rlParent = rlParent;
    this.tvBuyVip = tvBuyVip;
    this.viewpager = viewpager;
    this.vipPrice = vipPrice;
  }

  @NonNull
  public static ClianVipViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ClianVipViewPageBinding>inflateInternal(inflater, R.layout.clian_vip_view_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianVipViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of the VIP page layout for the cast to hold.
   */
  public static ClianVipViewPageBinding bind(@NonNull View view) {
    return (ClianVipViewPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_vip_view_page);
  }
}
