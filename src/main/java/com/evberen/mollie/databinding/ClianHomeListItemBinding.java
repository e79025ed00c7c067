/*
 * Declares the typed binding base for the clian_home_list_item layout. It holds fixed references
 * to six views, two images, a label view, its horizontal scroll container and two text views, plus
 * a bindable AnchorDetail. Static factories inflate the layout or bind an existing view, each
 * ending in ViewDataBinding.inflateInternal or bind with this layout id. The concrete subclass the
 * framework returns implements setBean and updates the views. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.evberen.mollie.R;
import com.evberen.mollie.rsp.AnchorDetail;

public abstract class ClianHomeListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView hotImage;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final LabelsView labelNsfw;

  @NonNull
  public final HorizontalScrollView scrollLabel;

  @NonNull
  public final AppCompatTextView textIntro;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * Set only by the subclass's setBean. getBean returns null until a bean is assigned.
   */
  @Bindable
  protected AnchorDetail mBean;

  /**
   * Arguments arrive already cast by the subclass, in this fixed order, and are stored once in the
   * final fields.
   */
  protected ClianHomeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView hotImage, AppCompatImageView imageCover, LabelsView labelNsfw,
      HorizontalScrollView scrollLabel, AppCompatTextView textIntro,
      AppCompatTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotImage = hotImage;
    this.imageCover = imageCover;
    this.labelNsfw = labelNsfw;
    this.scrollLabel = scrollLabel;
    this.textIntro = textIntro;
    this.textName = textName;
  }

  public abstract void setBean(@Nullable AnchorDetail bean);

  @Nullable
  public AnchorDetail getBean() {
    return mBean;
  }

  @NonNull
  public static ClianHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, and root may be null when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal constructs.
    return ViewDataBinding.<ClianHomeListItemBinding>inflateInternal(inflater, R.layout.clian_home_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClianHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller places getRoot() itself.
    return ViewDataBinding.<ClianHomeListItemBinding>inflateInternal(inflater, R.layout.clian_home_list_item, null, false, component);
  }

  public static ClianHomeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianHomeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base type, and the cast narrows it to this layout's binding.
    return (ClianHomeListItemBinding)bind(component, view, R.layout.clian_home_list_item);
  }
}
