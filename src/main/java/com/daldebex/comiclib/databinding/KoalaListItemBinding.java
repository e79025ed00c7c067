/*
 * Exposes the cover image and title text of one comic list cell as final fields, with static
 * factories that inflate or bind koala_list_item through ViewDataBinding. The LinearLayout root is
 * reached through getRoot(), not through a field.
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
 * Binding for koala_list_item, one comic cell of ComicListAdapter. No variables.
 */
public abstract class KoalaListItemBinding extends ViewDataBinding {
  /**
   * Comes from mapping slot 1 (image_cover).
   */
  @NonNull
  public final AppCompatImageView imageCover;

  /**
   * Comes from mapping slot 2 (tv_title).
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The two views differ in type, so swapped arguments would not compile here, but the subclass
   * casts still have to match the slots.
   */
  protected KoalaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageCover, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.tvTitle = tvTitle;
  }

  /**
   * The parent supplies LayoutParams for the root. With attachToRoot false the caller adds the
   * returned root, for example after returning it as a list item view.
   */
  @NonNull
  public static KoalaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed with the layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static KoalaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoalaListItemBinding>inflateInternal(inflater, R.layout.koala_list_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes produce no LayoutParams.
   */
  @NonNull
  public static KoalaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KoalaListItemBinding>inflateInternal(inflater, R.layout.koala_list_item, null, false, component);
  }

  /**
   * The view must be the LinearLayout root of koala_list_item.
   */
  public static KoalaListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoalaListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KoalaListItemBinding)bind(component, view, R.layout.koala_list_item);
  }
}
