/*
 * Exposes the five views of the comic detail header, three text views and two image views, as
 * final fields. Static factories inflate or bind koala_detail_head_item through ViewDataBinding.
 * The constructor takes the views in alphabetical order by name. The subclass picks each one by
 * its own slot number, so parameter order and slot order differ.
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

import com.daldebex.comiclib.R;

/**
 * Binding for koala_detail_head_item, the comic header of ComicDetailHeadAdapter. No variables.
 */
public abstract class KoalaDetailHeadItemBinding extends ViewDataBinding {
  /**
   * Comes from slot 4 (book_author). Slot 0 is the FrameLayout root, and only the subclass keeps
   * it.
   */
  @NonNull
  public final AppCompatTextView bookAuthor;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final AppCompatTextView bookSummary;

  /**
   * Comes from slot 1 (image_bg). imageCover comes from slot 2.
   */
  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final AppCompatImageView imageCover;

  /**
   * The three text views share one type, so swapping two arguments would still compile and
   * silently bind the wrong text fields.
   */
  protected KoalaDetailHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookAuthor, AppCompatTextView bookName, AppCompatTextView bookSummary,
      AppCompatImageView imageBg, AppCompatImageView imageCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAuthor = bookAuthor;
    this.bookName = bookName;
    this.bookSummary = bookSummary;
    this.imageBg = imageBg;
    this.imageCover = imageCover;
  }

  /**
   * The parent supplies LayoutParams for the FrameLayout root. With attachToRoot false the caller
   * adds the returned root.
   */
  @NonNull
  public static KoalaDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed unchanged to inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static KoalaDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoalaDetailHeadItemBinding>inflateInternal(inflater, R.layout.koala_detail_head_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes get no LayoutParams.
   */
  @NonNull
  public static KoalaDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KoalaDetailHeadItemBinding>inflateInternal(inflater, R.layout.koala_detail_head_item, null, false, component);
  }

  /**
   * The view must be the FrameLayout root of this layout. The layout id chooses the binding class.
   */
  public static KoalaDetailHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoalaDetailHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KoalaDetailHeadItemBinding)bind(component, view, R.layout.koala_detail_head_item);
  }
}
