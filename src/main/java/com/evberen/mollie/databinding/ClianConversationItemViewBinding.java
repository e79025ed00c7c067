/*
 * Holds the views of one conversation row and the OtherUserTable bean that fills them. It also
 * gives inflate and bind entry points for clian_conversation_item_view. Callers assign the row's
 * data through setBean, which a concrete subclass implements. getBean returns what was stored
 * last. The overloads without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the component-taking forms. Those forms call ViewDataBinding.inflateInternal or bind with
 * this layout's resource id.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.garvotix.cn.oracalib.OtherUserTable;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ClianConversationItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteHide;

  @NonNull
  public final ShapeableImageView messageImgAvatar;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView timeUnread;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The current row data, written only through setBean. It stays null until a bean is set, and a
   * null bean shows empty values.
   */
  @Bindable
  protected OtherUserTable mBean;

  /**
   * Views are stored by position, so a subclass must pass them in exactly this order.
   */
  protected ClianConversationItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteHide,
      ShapeableImageView messageImgAvatar,
      AppCompatTextView timeTv,
      AppCompatTextView timeUnread,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHide = deleteHide;
    this.messageImgAvatar = messageImgAvatar;
    this.timeTv = timeTv;
    this.timeUnread = timeUnread;
    this.tvName = tvName;
  }

  /**
   * Implementations store the bean and schedule a rebind so the row views pick up its values.
   */
  public abstract void setBean(@Nullable OtherUserTable bean);

  @Nullable
  public OtherUserTable getBean() {
    return mBean;
  }

  @NonNull
  public static ClianConversationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianConversationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the row
    // is also added to root.
    return ViewDataBinding.<ClianConversationItemViewBinding>inflateInternal(inflater, R.layout.clian_conversation_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClianConversationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianConversationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ClianConversationItemViewBinding>inflateInternal(inflater, R.layout.clian_conversation_item_view, null, false, component);
  }

  public static ClianConversationItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianConversationItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout. The cast relies on that
    // layout id.
    return (ClianConversationItemViewBinding)bind(component, view, R.layout.clian_conversation_item_view);
  }
}
