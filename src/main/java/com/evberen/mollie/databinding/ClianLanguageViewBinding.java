/*
 * Exposes the toolbar and the RecyclerView of the language-list layout as final fields. inflate
 * builds the tree from R.layout.clian_language_view, and bind wraps an existing tree. Both go
 * through ViewDataBinding, which picks the concrete subclass for that layout.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.evberen.mollie.R;

public abstract class ClianLanguageViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the two views the subclass has already located and cast. The parameter order is
   * listview, then toolbar, and the subclass's super call must match it.
   */
  protected ClianLanguageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listview, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.toolbar = toolbar;
  }

  /**
   * With a non-null root, the inflater uses it for layout params. attachToRoot decides whether the
   * new tree is also added to that parent.
   */
  @NonNull
  public static ClianLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianLanguageViewBinding>inflateInternal(inflater, R.layout.clian_language_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, as the delegated call's null and false show.
   */
  @NonNull
  public static ClianLanguageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClianLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClianLanguageViewBinding>inflateInternal(inflater, R.layout.clian_language_view, null, false, component);
  }

  /**
   * The view must be the root of a clian_language_view tree; the layout id below selects the
   * binding type.
   */
  public static ClianLanguageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianLanguageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when that layout id maps to this binding class.
    return (ClianLanguageViewBinding)bind(component, view, R.layout.clian_language_view);
  }
}
