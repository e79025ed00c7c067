/*
 * Declares the typed view handle for the clian_chat_message_intro_item layout, which exposes a
 * single ExpandTextView2 and has no bindable variables. The static inflate overloads create it by
 * inflating that layout, and the bind overloads wrap a view already inflated from it. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.evberen.mollie.vtic.ExpandTextView2;

public abstract class ClianChatMessageIntroItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandTextView2 rlIntro;

  protected ClianChatMessageIntroItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandTextView2 rlIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlIntro = rlIntro;
  }

  @NonNull
  public static ClianChatMessageIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianChatMessageIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id; attachToRoot decides whether the result
    // is added to root or root only supplies layout parameters.
    return ViewDataBinding.<ClianChatMessageIntroItemBinding>inflateInternal(inflater, R.layout.clian_chat_message_intro_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClianChatMessageIntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianChatMessageIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ClianChatMessageIntroItemBinding>inflateInternal(inflater, R.layout.clian_chat_message_intro_item, null, false, component);
  }

  @NonNull
  public static ClianChatMessageIntroItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianChatMessageIntroItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from clian_chat_message_intro_item.
    return (ClianChatMessageIntroItemBinding)bind(component, view, R.layout.clian_chat_message_intro_item);
  }
}
