/*
 * Declares the two views of the chat list screen, an empty-state linear layout and a sliding
 * recycler view, plus static ways to inflate the layout or bind an existing view. The shorter
 * overloads take the app's default binding component and forward to the deprecated ones. Those
 * call the library's inflateInternal or bind with this layout's id.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.evberen.mollie.vtic.SlideRecyclerView;

public abstract class ClianChatlistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoChat;

  @NonNull
  public final SlideRecyclerView swipeList;

  /**
   * _localFieldCount counts the observed fields; the subclass passes 0.
   */
  protected ClianChatlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoChat, SlideRecyclerView swipeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoChat = llNoChat;
    this.swipeList = swipeList;
  }

  @NonNull
  public static ClianChatlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianChatlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianChatlistLayoutBinding>inflateInternal(inflater, R.layout.clian_chatlist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClianChatlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianChatlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to anything.
    return ViewDataBinding.<ClianChatlistLayoutBinding>inflateInternal(inflater, R.layout.clian_chatlist_layout, null, false, component);
  }

  public static ClianChatlistLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianChatlistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ClianChatlistLayoutBinding)bind(component, view, R.layout.clian_chatlist_layout);
  }
}
