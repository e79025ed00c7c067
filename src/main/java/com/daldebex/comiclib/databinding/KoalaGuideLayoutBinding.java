/*
 * Exposes the guide layout's root LinearLayout as guideUi, with static factories that inflate or
 * bind koala_guide_layout through ViewDataBinding.
 */
package com.daldebex.comiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.comiclib.R;

/**
 * Binding for koala_guide_layout, the first-read guide overlay (included as comicGuide). No
 * variables.
 */
public abstract class KoalaGuideLayoutBinding extends ViewDataBinding {
  /**
   * This is the layout's root (mapping slot 0), so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout guideUi;

  protected KoalaGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guideUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideUi = guideUi;
  }

  /**
   * Uses the default component. The parent supplies LayoutParams. With attachToRoot false the
   * caller adds the returned root.
   */
  @NonNull
  public static KoalaGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed with the layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static KoalaGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoalaGuideLayoutBinding>inflateInternal(inflater, R.layout.koala_guide_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_* attributes produce no LayoutParams.
   */
  @NonNull
  public static KoalaGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KoalaGuideLayoutBinding>inflateInternal(inflater, R.layout.koala_guide_layout, null, false, component);
  }

  /**
   * The view must be the LinearLayout root of koala_guide_layout.
   */
  public static KoalaGuideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoalaGuideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (KoalaGuideLayoutBinding)bind(component, view, R.layout.koala_guide_layout);
  }
}
