/*
 * Declares the typed binding base for the clian_game_room_left_item layout. It holds fixed
 * references to six of that layout's views and a bindable GameMessage. Its static factories either
 * inflate the layout or attach to a view that is already inflated. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * data-binding framework picks the concrete subclass that supplies setBean and the view updates.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotix.cn.oracalib.GameMessage;
import com.evberen.mollie.R;

public abstract class ClianGameRoomLeftItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout comeMessageView;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView ivTranslate;

  @NonNull
  public final AppCompatTextView receiveTime;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTransMessage;

  /**
   * Only the subclass's setBean writes this. getBean returns it as stored, so it is null until a
   * bean is set.
   */
  @Bindable
  protected GameMessage mBean;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The subclass casts the
   * view arguments from its bindings array, and each final field is assigned exactly once here.
   */
  protected ClianGameRoomLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout comeMessageView, AppCompatImageView imageDelete, AppCompatImageView ivTranslate,
      AppCompatTextView receiveTime, AppCompatTextView tvMessage, AppCompatTextView tvTransMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comeMessageView = comeMessageView;
    this.imageDelete = imageDelete;
    this.ivTranslate = ivTranslate;
    this.receiveTime = receiveTime;
    this.tvMessage = tvMessage;
    this.tvTransMessage = tvTransMessage;
  }

  public abstract void setBean(@Nullable GameMessage bean);

  @Nullable
  public GameMessage getBean() {
    return mBean;
  }

  @NonNull
  public static ClianGameRoomLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. With attachToRoot false, root only
    // supplies layout params; a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianGameRoomLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds.
    return ViewDataBinding.<ClianGameRoomLeftItemBinding>inflateInternal(inflater, R.layout.clian_game_room_left_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClianGameRoomLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianGameRoomLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ClianGameRoomLeftItemBinding>inflateInternal(inflater, R.layout.clian_game_room_left_item, null, false, component);
  }

  public static ClianGameRoomLeftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianGameRoomLeftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the cast narrows it to this layout's binding.
    return (ClianGameRoomLeftItemBinding)bind(component, view, R.layout.clian_game_room_left_item);
  }
}
