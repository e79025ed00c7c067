/*
 * Base binding for a language list row with a check image and a name text, held as final fields
 * for the caller to update directly. No variables are bound. inflate and bind create the binding
 * for this layout with the default binding component, and the one-argument inflate does not
 * attach.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class ObacLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Check image first, name second. Because the name holds slot 1, the subclass passes slot 2
   * before slot 1.
   */
  protected ObacLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCheck,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ObacLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ObacLanguageItemBinding>inflateInternal(inflater, R.layout.obac_language_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObacLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of the language item layout for the cast to hold.
   */
  public static ObacLanguageItemBinding bind(@NonNull View view) {
    return (ObacLanguageItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.obac_language_item);
  }
}
