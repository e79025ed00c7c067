/*
 * Exposes five views of koala_list_page_main as final fields: a back image, a RecyclerView, a
 * second image, a SmartRefreshLayout container and a title text. Static factories inflate or bind
 * this layout through ViewDataBinding. The protected constructor takes the views in alphabetical
 * order by name, so the subclass must pass each one in that position.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.daldebex.comiclib.R;

/**
 * Binding for koala_list_page_main, the comic list and history screens. No variables.
 */
public abstract class KoalaListPageMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aiBack;

  /**
   * The binding only supplies this view. It shows no items until a caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView cartoonList;

  /**
   * Same type as aiBack, so the two can be swapped in the constructor without a compile error.
   */
  @NonNull
  public final AppCompatImageView imageHis;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. Its refresh and load-more
   * listeners are attached elsewhere.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * aiBack and imageHis share one type, so swapping them would compile and bind the wrong images.
   */
  protected KoalaListPageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aiBack, RecyclerView cartoonList, AppCompatImageView imageHis,
      SmartRefreshLayout smart, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiBack = aiBack;
    this.cartoonList = cartoonList;
    this.imageHis = imageHis;
    this.smart = smart;
    this.textTitle = textTitle;
  }

  /**
   * The parent supplies LayoutParams for the root. With attachToRoot false the caller adds the
   * returned root.
   */
  @NonNull
  public static KoalaListPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed with the layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static KoalaListPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoalaListPageMainBinding>inflateInternal(inflater, R.layout.koala_list_page_main, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_* attributes produce no LayoutParams. This suits a screen
   * root that is set as the content view.
   */
  @NonNull
  public static KoalaListPageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaListPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KoalaListPageMainBinding>inflateInternal(inflater, R.layout.koala_list_page_main, null, false, component);
  }

  /**
   * The view must be the root of koala_list_page_main. The layout id chooses the binding class.
   */
  public static KoalaListPageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on unchanged, and the result is cast to this type.
   */
  @Deprecated
  public static KoalaListPageMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (KoalaListPageMainBinding)bind(component, view, R.layout.koala_list_page_main);
  }
}
