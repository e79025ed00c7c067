/*
 * Declares the binding for the clian_comment_ai_dialog layout, with five views: cancel and confirm
 * texts, a head image, an editable tips field and a title. It has no bound variables, so callers
 * read and set these views directly. The static inflate and bind methods create an instance, or
 * attach one to an existing view, through the data binding library, using the default component
 * unless one is given.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evberen.mollie.R;

public abstract class ClianCommentAiDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final ShapeableImageView imageHead;

  @NonNull
  public final AppCompatEditText tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes views it has already located; each field is final and set only here.
   */
  protected ClianCommentAiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel, AppCompatTextView confirm, ShapeableImageView imageHead,
      AppCompatEditText tvTips, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.imageHead = imageHead;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ClianCommentAiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; the view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianCommentAiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianCommentAiDialogBinding>inflateInternal(inflater, R.layout.clian_comment_ai_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ClianCommentAiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianCommentAiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to its
    // container.
    return ViewDataBinding.<ClianCommentAiDialogBinding>inflateInternal(inflater, R.layout.clian_comment_ai_dialog, null, false, component);
  }

  public static ClianCommentAiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianCommentAiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from clian_comment_ai_dialog, the layout id passed to
    // bind.
    return (ClianCommentAiDialogBinding)bind(component, view, R.layout.clian_comment_ai_dialog);
  }
}
