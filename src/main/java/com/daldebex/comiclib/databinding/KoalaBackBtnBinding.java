/*
 * Holds the views of koala_back_btn that have ids and gives static ways to inflate or bind that
 * layout. The inflate and bind variants without a component pass DataBindingUtil's default
 * component to the deprecated ones, which hand R.layout.koala_back_btn to ViewDataBinding. bind
 * wraps a view already inflated from this layout. The view fields are filled once, by the
 * constructor the concrete binding calls with the views it found.
 */
package com.daldebex.comiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.comiclib.R;

/**
 * Binding for koala_back_btn, the reader top bar (included by koala_stream_reader_activity as
 * backLayout). No variables.
 */
public abstract class KoalaBackBtnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView readerBackBtn;

  @NonNull
  public final RelativeLayout readerBackLayout;

  @NonNull
  public final AppCompatImageView readerMenu;

  /**
   * View arguments come in field order. The concrete binding passes a local field count of 0,
   * because the layout observes nothing.
   */
  protected KoalaBackBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView readerBackBtn, RelativeLayout readerBackLayout,
      AppCompatImageView readerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readerBackBtn = readerBackBtn;
    this.readerBackLayout = readerBackLayout;
    this.readerMenu = readerMenu;
  }

  @NonNull
  public static KoalaBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root is attached to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<KoalaBackBtnBinding>inflateInternal(inflater, R.layout.koala_back_btn, root, attachToRoot, component);
  }

  @NonNull
  public static KoalaBackBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root view is not attached to anything.
    return ViewDataBinding.<KoalaBackBtnBinding>inflateInternal(inflater, R.layout.koala_back_btn, null, false, component);
  }

  public static KoalaBackBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoalaBackBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast expects the view to come from koala_back_btn.
    return (KoalaBackBtnBinding)bind(component, view, R.layout.koala_back_btn);
  }
}
