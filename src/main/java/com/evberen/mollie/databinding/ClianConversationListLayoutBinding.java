/*
 * Holds the conversation list layout's views: an empty-state text view, the RecyclerView of
 * conversations and the SmartRefreshLayout around it. It gives inflate and bind entry points for
 * clian_conversation_list_layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The layout has no
 * bindable variables, so callers use the view fields directly.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.mollie.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ClianConversationListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ivNoChat;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * A subclass must supply the three views in exactly this order, because each is stored by
   * position.
   */
  protected ClianConversationListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ivNoChat,
      RecyclerView listview,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoChat = ivNoChat;
    this.listview = listview;
    this.refresh = refresh;
  }

  @NonNull
  public static ClianConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ClianConversationListLayoutBinding>inflateInternal(inflater, R.layout.clian_conversation_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClianConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<ClianConversationListLayoutBinding>inflateInternal(inflater, R.layout.clian_conversation_list_layout, null, false, component);
  }

  public static ClianConversationListLayoutBinding bind(@NonNull View view) {
    // Uses the default component to look up the binding for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianConversationListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout. The cast relies on that
    // layout id.
    return (ClianConversationListLayoutBinding)bind(component, view, R.layout.clian_conversation_list_layout);
  }
}
