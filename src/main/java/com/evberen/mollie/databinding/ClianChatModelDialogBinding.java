/*
 * Declares the typed view handle for the clian_chat_model_dialog layout: a close icon, a
 * RecyclerView list, a top bar and a title are exposed as final fields, with no bindable
 * variables. Instances come only from the static methods, which either inflate the layout resource
 * or wrap a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.mollie.R;

public abstract class ClianChatModelDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView title;

  protected ClianChatModelDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, RecyclerView listview, RelativeLayout rlTop,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.listview = listview;
    this.rlTop = rlTop;
    this.title = title;
  }

  @NonNull
  public static ClianChatModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianChatModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ClianChatModelDialogBinding>inflateInternal(inflater, R.layout.clian_chat_model_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ClianChatModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianChatModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ClianChatModelDialogBinding>inflateInternal(inflater, R.layout.clian_chat_model_dialog, null, false, component);
  }

  @NonNull
  public static ClianChatModelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianChatModelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from clian_chat_model_dialog.
    return (ClianChatModelDialogBinding)bind(component, view, R.layout.clian_chat_model_dialog);
  }
}
