/*
 * Exposes the koala_unlock_chapter_ui layout as four final fields: three text views and the
 * LinearLayout that is the layout's root. The constructor only stores the views it is given; the
 * subclass is the one that finds them. Every inflate and bind overload goes through
 * ViewDataBinding with R.layout.koala_unlock_chapter_ui, and the overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.daldebex.comiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.comiclib.R;

/**
 * Binding for koala_unlock_chapter_ui, the unlock-next-chapter panel of the reader (included as
 * unlockLayout). No variables.
 */
public abstract class KoalaUnlockChapterUiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView unlockCoinNum;

  /**
   * This is the layout's root view itself (slot 0 in the subclass), so it is the same object as
   * getRoot(), and hiding it hides the whole panel.
   */
  @NonNull
  public final LinearLayout unlockCompat;

  @NonNull
  public final AppCompatTextView unlockOfCoin;

  @NonNull
  public final AppCompatTextView unlockOfVideo;

  /**
   * Three of the four parameters are AppCompatTextView. The order unlockCoinNum, unlockOfCoin,
   * unlockOfVideo must match the subclass's casts, because a swap still compiles and leaves the
   * fields pointing at the wrong views.
   */
  protected KoalaUnlockChapterUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView unlockCoinNum, LinearLayout unlockCompat, AppCompatTextView unlockOfCoin,
      AppCompatTextView unlockOfVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockCoinNum = unlockCoinNum;
    this.unlockCompat = unlockCompat;
    this.unlockOfCoin = unlockOfCoin;
    this.unlockOfVideo = unlockOfVideo;
  }

  @NonNull
  public static KoalaUnlockChapterUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaUnlockChapterUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoalaUnlockChapterUiBinding>inflateInternal(inflater, R.layout.koala_unlock_chapter_ui, root, attachToRoot, component);
  }

  @NonNull
  public static KoalaUnlockChapterUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaUnlockChapterUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KoalaUnlockChapterUiBinding>inflateInternal(inflater, R.layout.koala_unlock_chapter_ui, null, false, component);
  }

  public static KoalaUnlockChapterUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoalaUnlockChapterUiBinding bind(@NonNull View view, @Nullable Object component) {
    return (KoalaUnlockChapterUiBinding)bind(component, view, R.layout.koala_unlock_chapter_ui);
  }
}
