/*
 * Declares the typed binding base for the clian_game_room_right_item layout. It holds fixed
 * references to eight of that layout's views: message text, container, copy, delete and resend
 * icons, a progress bar, a status container and a time label. It also holds a bindable
 * GameMessage. Static factories inflate the layout or attach to an existing view through
 * ViewDataBinding.inflateInternal or bind with this layout id. The framework then returns the
 * concrete subclass that implements setBean and applies the bean. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

import com.garvotix.cn.oracalib.GameMessage;
import com.evberen.mollie.R;

public abstract class ClianGameRoomRightItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView comeMessageTv;

  @NonNull
  public final LinearLayoutCompat comeMessageView;

  @NonNull
  public final AppCompatImageView imageCopy;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView ivResend;

  @NonNull
  public final ProgressBar messageSendingPro;

  @NonNull
  public final RelativeLayout messageStatusView;

  @NonNull
  public final TextView receiveTime;

  /**
   * Written only by the subclass's setBean. getBean can return null before any bean is set.
   */
  @Bindable
  protected GameMessage mBean;

  /**
   * The subclass passes views already cast from its bindings array in this parameter order. A view
   * passed in the wrong position would end up in the wrong field.
   */
  protected ClianGameRoomRightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView comeMessageTv, LinearLayoutCompat comeMessageView,
      AppCompatImageView imageCopy, AppCompatImageView imageDelete, AppCompatImageView ivResend,
      ProgressBar messageSendingPro, RelativeLayout messageStatusView, TextView receiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comeMessageTv = comeMessageTv;
    this.comeMessageView = comeMessageView;
    this.imageCopy = imageCopy;
    this.imageDelete = imageDelete;
    this.ivResend = ivResend;
    this.messageSendingPro = messageSendingPro;
    this.messageStatusView = messageStatusView;
    this.receiveTime = receiveTime;
  }

  public abstract void setBean(@Nullable GameMessage bean);

  @Nullable
  public GameMessage getBean() {
    return mBean;
  }

  @NonNull
  public static ClianGameRoomRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianGameRoomRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind below, so both paths produce the same binding type.
    return ViewDataBinding.<ClianGameRoomRightItemBinding>inflateInternal(inflater, R.layout.clian_game_room_right_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClianGameRoomRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianGameRoomRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add getRoot() to a container.
    return ViewDataBinding.<ClianGameRoomRightItemBinding>inflateInternal(inflater, R.layout.clian_game_room_right_item, null, false, component);
  }

  public static ClianGameRoomRightItemBinding bind(@NonNull View view) {
    // Delegates with the default component, so any component-aware adapters come from
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianGameRoomRightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns ViewDataBinding, so the cast narrows it to this layout's binding.
    return (ClianGameRoomRightItemBinding)bind(component, view, R.layout.clian_game_room_right_item);
  }
}
