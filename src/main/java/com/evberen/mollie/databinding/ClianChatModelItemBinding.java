/*
 * Declares the typed view fields for one chat model list row: a constraint layout that holds name,
 * content and token text views. It also provides the static entry points that inflate the row's
 * layout or attach to a view that is already inflated. Every entry point ends in the library's
 * inflateInternal or bind, which choose the concrete binding class registered for the layout.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class ClianChatModelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout sceneItem;

  @NonNull
  public final AppCompatTextView tvToken;

  /**
   * The views arrive already cast by the subclass constructor. The fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected ClianChatModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView name, ConstraintLayout sceneItem, AppCompatTextView tvToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.name = name;
    this.sceneItem = sceneItem;
    this.tvToken = tvToken;
  }

  @NonNull
  public static ClianChatModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianChatModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root straight away.
    return ViewDataBinding.<ClianChatModelItemBinding>inflateInternal(inflater, R.layout.clian_chat_model_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClianChatModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianChatModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the row's root gets no layout params from a container and is
    // returned detached.
    return ViewDataBinding.<ClianChatModelItemBinding>inflateInternal(inflater, R.layout.clian_chat_model_item, null, false, component);
  }

  public static ClianChatModelItemBinding bind(@NonNull View view) {
    // Attaches to an existing row view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianChatModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ClianChatModelItemBinding)bind(component, view, R.layout.clian_chat_model_item);
  }
}
