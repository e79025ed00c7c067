/*
 * Exposes four views of the continue-reading dialog as final fields: a cancel text, a cover image,
 * a Material Components button and a content text. Static factories inflate or bind
 * koala_last_read_dialog through ViewDataBinding. Parameters arrive in alphabetical order by name,
 * while the subclass picks each view by its slot number.
 */
package com.daldebex.comiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.daldebex.comiclib.R;

/**
 * Binding for koala_last_read_dialog, the continue-reading dialog (LastReadPositionDialog inflates
 * it plainly). No variables.
 */
public abstract class KoalaLastReadDialogBinding extends ViewDataBinding {
  /**
   * Comes from slot 3 (ct_cancel). It is a text view, so any tap handling has to be attached by
   * the caller.
   */
  @NonNull
  public final AppCompatTextView ctCancel;

  @NonNull
  public final AppCompatImageView imageCover;

  /**
   * Comes from slot 4 (mb_continue_read).
   */
  @NonNull
  public final MaterialButton mbContinueRead;

  /**
   * Comes from slot 2 (tv_content). imageCover comes from slot 1.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * ctCancel and tvContent share one type, so swapping them would compile and bind the wrong
   * views.
   */
  protected KoalaLastReadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ctCancel, AppCompatImageView imageCover, MaterialButton mbContinueRead,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctCancel = ctCancel;
    this.imageCover = imageCover;
    this.mbContinueRead = mbContinueRead;
    this.tvContent = tvContent;
  }

  /**
   * The parent supplies LayoutParams for the LinearLayout root. With attachToRoot false the caller
   * adds the returned root.
   */
  @NonNull
  public static KoalaLastReadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaLastReadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoalaLastReadDialogBinding>inflateInternal(inflater, R.layout.koala_last_read_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_* attributes produce no LayoutParams.
   */
  @NonNull
  public static KoalaLastReadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaLastReadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KoalaLastReadDialogBinding>inflateInternal(inflater, R.layout.koala_last_read_dialog, null, false, component);
  }

  /**
   * The view must be the root of koala_last_read_dialog. The layout id chooses the binding class.
   */
  public static KoalaLastReadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoalaLastReadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (KoalaLastReadDialogBinding)bind(component, view, R.layout.koala_last_read_dialog);
  }
}
