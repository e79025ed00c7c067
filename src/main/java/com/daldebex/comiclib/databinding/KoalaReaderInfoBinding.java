/*
 * Exposes the two text views of the koala_reader_info layout as final fields, set once in the
 * constructor from views the subclass looks up. Every static inflate and bind overload ends at
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.koala_reader_info. The
 * overloads without a component argument use DataBindingUtil's default component. The stream
 * reader binding also holds an instance of this class as its readerInfo child.
 */
package com.daldebex.comiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldebex.comiclib.R;

/**
 * Binding for koala_reader_info, the chapter/page info of the reader (included as readerInfo). No
 * variables.
 */
public abstract class KoalaReaderInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView readerChapterPage;

  @NonNull
  public final AppCompatTextView readerChapterTitle;

  /**
   * Takes the page view before the title view. Both have the same type, so if a subclass swapped
   * them the code would still compile and the two fields would point at the wrong views.
   */
  protected KoalaReaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView readerChapterPage, AppCompatTextView readerChapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readerChapterPage = readerChapterPage;
    this.readerChapterTitle = readerChapterTitle;
  }

  @NonNull
  public static KoalaReaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaReaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KoalaReaderInfoBinding>inflateInternal(inflater, R.layout.koala_reader_info, root, attachToRoot, component);
  }

  @NonNull
  public static KoalaReaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KoalaReaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KoalaReaderInfoBinding>inflateInternal(inflater, R.layout.koala_reader_info, null, false, component);
  }

  public static KoalaReaderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KoalaReaderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned is chosen by the layout id passed here, so view must be the root of a
    // koala_reader_info layout.
    return (KoalaReaderInfoBinding)bind(component, view, R.layout.koala_reader_info);
  }
}
