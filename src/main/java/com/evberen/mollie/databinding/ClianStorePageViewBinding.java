/*
 * Binding contract for the clian_store_page_view layout. It exposes nine view fields, among them
 * text views, a FrameLayout, the root LinearLayout and two RecyclerViews, plus an
 * AppStoreViewModel variable in mVm. A subclass passes the views to the constructor in the
 * parameter order below and implements setVm. getVm returns whatever model was last set, or null.
 * Callers create the binding with the inflate overloads or attach it to an existing view with
 * bind, all through the default binding component.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.mollie.R;
import com.evberen.mollie.vml.AppStoreViewModel;

public abstract class ClianStorePageViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView contactUs;

  @NonNull
  public final FrameLayout imageAdCover;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView payTypeList;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final AppCompatTextView toRecord;

  @NonNull
  public final AppCompatTextView token;

  @NonNull
  public final AppCompatTextView tvAdTitle;

  @NonNull
  public final AppCompatTextView videoTimes;

  /**
   * Read by the shown subclass's executeBindings to target the back-page click handler. A null
   * value means no handler is installed.
   */
  @Bindable
  protected AppStoreViewModel mVm;

  /**
   * The subclass fills these from fixed array slots. For example, contactUs comes from slot 9 and
   * llParent from slot 0, the root, so the parameter order must stay in step with those slots.
   */
  protected ClianStorePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contactUs,
      FrameLayout imageAdCover,
      LinearLayout llParent,
      RecyclerView payTypeList,
      RecyclerView storeList,
      AppCompatTextView toRecord,
      AppCompatTextView token,
      AppCompatTextView tvAdTitle,
      AppCompatTextView videoTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUs = contactUs;
    this.imageAdCover = imageAdCover;
    this.llParent = llParent;
    this.payTypeList = payTypeList;
    this.storeList = storeList;
    this.toRecord = toRecord;
    this.token = token;
    this.tvAdTitle = tvAdTitle;
    this.videoTimes = videoTimes;
  }

  /**
   * Implementations keep the model and arrange for the bindings to run again.
   */
  public abstract void setVm(@Nullable AppStoreViewModel vm);

  @Nullable
  public AppStoreViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ClianStorePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only lends layout parameters unless attachToRoot is true, in which case the page is
    // added to it.
    return ViewDataBinding.<ClianStorePageViewBinding>inflateInternal(inflater, R.layout.clian_store_page_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClianStorePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  public static ClianStorePageViewBinding bind(@NonNull View view) {
    return (ClianStorePageViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clian_store_page_view);
  }
}
