/*
 * Holds the views of koala_chapter_list_dialog that have ids and gives static ways to inflate or
 * bind that layout. These are the chapterList RecyclerView, the ivReverse image, the tvChapterNum
 * text and the unlockChapterUi row with its unlockOfCoin and unlockOfVideo texts. Variants without
 * a component pass DataBindingUtil's default component to the deprecated ones, which hand the
 * layout id to ViewDataBinding. The fields are filled once, by the constructor the concrete
 * binding calls.
 */
package com.daldebex.comiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldebex.comiclib.R;

/**
 * Binding for koala_chapter_list_dialog, the chapter grid sheet of ChapterDialog. No variables.
 */
public abstract class KoalaChapterListDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final AppCompatImageView ivReverse;

  @NonNull
  public final AppCompatTextView tvChapterNum;

  @NonNull
  public final LinearLayout unlockChapterUi;

  @NonNull
  public final AppCompatTextView unlockOfCoin;

  @NonNull
  public final AppCompatTextView unlockOfVideo;

  /**
   * View arguments come in field order, which is alphabetical rather than the order of views in
   * the layout, so callers must match them by position.
   */
  protected KoalaChapterListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chapterList, AppCompatImageView ivReverse, AppCompatTextView tvChapterNum,
      LinearLayout unlockChapterUi, AppCompatTextView unlockOfCoin,
      AppCompatTextView unlockOfVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterList = chapterList;
    this.ivReverse = ivReverse;
    this.tvChapterNum = tvChapterNum;
    this.unlockChapterUi = unlockChapterUi;
    this.unlockOfCoin = unlockOfCoin;
    this.unlockOfVideo = unlockOfVideo;
  }

  @NonNull
  public static KoalaChapterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaChapterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root is attached to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<KoalaChapterListDialogBinding>inflateInternal(inflater, R.layout.koala_chapter_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static KoalaChapterListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaChapterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root view is not attached to anything.
    return ViewDataBinding.<KoalaChapterListDialogBinding>inflateInternal(inflater, R.layout.koala_chapter_list_dialog, null, false, component);
  }

  public static KoalaChapterListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoalaChapterListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast expects the view to come from
    // koala_chapter_list_dialog.
    return (KoalaChapterListDialogBinding)bind(component, view, R.layout.koala_chapter_list_dialog);
  }
}
