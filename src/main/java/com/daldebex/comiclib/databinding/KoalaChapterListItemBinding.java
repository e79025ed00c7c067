/*
 * Holds the views of one chapter cell as typed final fields, with static factories that either
 * inflate koala_chapter_list_item or attach to a view tree already inflated from it. All factories
 * end in ViewDataBinding with this layout id. The concrete subclass then finds the views and
 * passes them to the protected constructor.
 */
package com.daldebex.comiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.comiclib.R;

/**
 * Binding for koala_chapter_list_item, one chapter cell of ChapterListAdapter. No variables.
 */
public abstract class KoalaChapterListItemBinding extends ViewDataBinding {
  /**
   * Receives mapping slot 0, which is the layout's root, so this RelativeLayout and getRoot() are
   * the same object.
   */
  @NonNull
  public final RelativeLayout rlChapterBg;

  @NonNull
  public final AppCompatTextView tvChapterUm;

  /**
   * The views must arrive in field order. A wrong order would fail only at run time, as a
   * ClassCastException in the subclass casts or as swapped views.
   */
  protected KoalaChapterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlChapterBg, AppCompatTextView tvChapterUm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChapterBg = rlChapterBg;
    this.tvChapterUm = tvChapterUm;
  }

  /**
   * The parent supplies LayoutParams for the inflated root. With attachToRoot false the caller
   * must add the returned root to a container itself.
   */
  @NonNull
  public static KoalaChapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaChapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoalaChapterListItemBinding>inflateInternal(inflater, R.layout.koala_chapter_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
   * container.
   */
  @NonNull
  public static KoalaChapterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaChapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KoalaChapterListItemBinding>inflateInternal(inflater, R.layout.koala_chapter_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated koala_chapter_list_item. The layout id chooses which
   * binding class is built for it.
   */
  public static KoalaChapterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoalaChapterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KoalaChapterListItemBinding)bind(component, view, R.layout.koala_chapter_list_item);
  }
}
