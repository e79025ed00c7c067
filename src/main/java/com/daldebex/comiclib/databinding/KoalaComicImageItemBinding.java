/*
 * Exposes the one image view of koala_comic_image_item and static factories that inflate or bind
 * that layout through ViewDataBinding. The image view is itself the layout's root, so imageComic
 * and getRoot() are one object.
 */
package com.daldebex.comiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.comiclib.R;

/**
 * Binding for koala_comic_image_item, one page image of ComicReadAdapter. No variables.
 */
public abstract class KoalaComicImageItemBinding extends ViewDataBinding {
  /**
   * Filled from mapping slot 0. The binding exposes no other view of this layout.
   */
  @NonNull
  public final AppCompatImageView imageComic;

  protected KoalaComicImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageComic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageComic = imageComic;
  }

  /**
   * Uses the default binding component. The parent gives the image its LayoutParams. With
   * attachToRoot false the caller adds the returned root.
   */
  @NonNull
  public static KoalaComicImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object here and handed straight to inflateInternal together with the
   * layout id.
   */
  @Deprecated
  @NonNull
  public static KoalaComicImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoalaComicImageItemBinding>inflateInternal(inflater, R.layout.koala_comic_image_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the image's layout_* attributes are not turned into LayoutParams.
   */
  @NonNull
  public static KoalaComicImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaComicImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KoalaComicImageItemBinding>inflateInternal(inflater, R.layout.koala_comic_image_item, null, false, component);
  }

  /**
   * The view must be the image root of this layout. The layout id chooses the binding class.
   */
  public static KoalaComicImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoalaComicImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KoalaComicImageItemBinding)bind(component, view, R.layout.koala_comic_image_item);
  }
}
