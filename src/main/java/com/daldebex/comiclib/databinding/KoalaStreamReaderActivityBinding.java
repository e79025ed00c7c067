/*
 * Holds the views of the koala_stream_reader_activity screen: a ZoomRecyclerView, a ProgressBar
 * and four child bindings, one per included layout. Callers reach a view inside an include through
 * its child binding, for example readerInfo.readerChapterTitle. All six fields are final and set
 * only by the constructor. The inflate and bind overloads resolve the concrete binding through
 * ViewDataBinding with R.layout.koala_stream_reader_activity, and those without a component use
 * DataBindingUtil's default component.
 */
package com.daldebex.comiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.comiclib.R;
import com.daldebex.comiclib.view.ZoomRecyclerView;

/**
 * Binding for koala_stream_reader_activity, the reader screen; its four includes are bound as
 * child bindings. No variables.
 */
public abstract class KoalaStreamReaderActivityBinding extends ViewDataBinding {
  /**
   * Child binding for the included koala_back_btn layout. KoalaStreamReaderActivityBindingImpl
   * registers it as a contained binding, so it is invalidated and executed together with this one.
   */
  @NonNull
  public final KoalaBackBtnBinding backLayout;

  @NonNull
  public final KoalaGuideLayoutBinding comicGuide;

  /**
   * The zooming list from com.daldebex.comiclib.view. Scale factor, double tap and tap listener
   * are set on this field.
   */
  @NonNull
  public final ZoomRecyclerView mRecyclerView;

  @NonNull
  public final KoalaReaderInfoBinding readerInfo;

  @NonNull
  public final ProgressBar readerLoading;

  @NonNull
  public final KoalaUnlockChapterUiBinding unlockLayout;

  /**
   * Parameters come in alphabetical order of field name, and
   * KoalaStreamReaderActivityBindingImpl's casts follow that order rather than slot order.
   */
  protected KoalaStreamReaderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoalaBackBtnBinding backLayout, KoalaGuideLayoutBinding comicGuide,
      ZoomRecyclerView mRecyclerView, KoalaReaderInfoBinding readerInfo,
      ProgressBar readerLoading, KoalaUnlockChapterUiBinding unlockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.comicGuide = comicGuide;
    this.mRecyclerView = mRecyclerView;
    this.readerInfo = readerInfo;
    this.readerLoading = readerLoading;
    this.unlockLayout = unlockLayout;
  }

  @NonNull
  public static KoalaStreamReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaStreamReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoalaStreamReaderActivityBinding>inflateInternal(inflater, R.layout.koala_stream_reader_activity, root, attachToRoot, component);
  }

  @NonNull
  public static KoalaStreamReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaStreamReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The four includes are bound as child bindings while the concrete
    // binding is being built.
    return ViewDataBinding.<KoalaStreamReaderActivityBinding>inflateInternal(inflater, R.layout.koala_stream_reader_activity, null, false, component);
  }

  public static KoalaStreamReaderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoalaStreamReaderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (KoalaStreamReaderActivityBinding)bind(component, view, R.layout.koala_stream_reader_activity);
  }
}
