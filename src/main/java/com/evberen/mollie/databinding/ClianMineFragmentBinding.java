/*
 * Declares the view fields and five bindable values (token, name, id, headUrl, redDot) of the
 * clian_mine_fragment layout, plus static factories that inflate or bind it through the data
 * binding library. The setters are abstract and the getters only read the protected fields, so the
 * concrete subclass decides how a new value is stored and reaches the views. Every inflate call
 * ends in ViewDataBinding.inflateInternal with R.layout.clian_mine_fragment, and the
 * non-deprecated overloads use DataBindingUtil.getDefaultComponent().
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ClianMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bindingEmail;

  @NonNull
  public final RelativeLayout clProfile;

  @NonNull
  public final LinearLayout ctDiamond;

  @NonNull
  public final AppCompatImageView imageToVip;

  @NonNull
  public final AppCompatTextView mineCard;

  @NonNull
  public final AppCompatTextView mineContact;

  /**
   * In the subclass this text view shows mToken.
   */
  @NonNull
  public final AppCompatTextView mineDiamond;

  @NonNull
  public final AppCompatTextView mineFeedback;

  @NonNull
  public final AppCompatTextView mineFollow;

  /**
   * In the subclass this image is loaded from mHeadUrl through the app's setImageHead adapter.
   */
  @NonNull
  public final ShapeableImageView mineHead;

  /**
   * In the subclass this text view shows mId with an "ID: " prefix.
   */
  @NonNull
  public final AppCompatTextView mineId;

  @NonNull
  public final AppCompatTextView mineMarket;

  @NonNull
  public final AppCompatTextView mineName;

  @NonNull
  public final AppCompatTextView mineSettings;

  /**
   * A plain View rather than a widget. The subclass drives only its visibility, from mRedDot.
   */
  @NonNull
  public final View profileRed;

  @NonNull
  public final RelativeLayout rlStore;

  /**
   * Bindable, and null until setToken runs. The subclass writes it unchanged into mineDiamond,
   * null included.
   */
  @Bindable
  protected String mToken;

  @Bindable
  protected String mName;

  /**
   * A boxed Integer, so null is possible. The subclass turns null into null text rather than "ID:
   * null".
   */
  @Bindable
  protected Integer mId;

  @Bindable
  protected String mHeadUrl;

  /**
   * A boxed Boolean. The subclass unboxes a null value to false before using it for visibility.
   */
  @Bindable
  protected Boolean mRedDot;

  protected ClianMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bindingEmail,
      RelativeLayout clProfile,
      LinearLayout ctDiamond,
      AppCompatImageView imageToVip,
      AppCompatTextView mineCard,
      AppCompatTextView mineContact,
      AppCompatTextView mineDiamond,
      AppCompatTextView mineFeedback,
      AppCompatTextView mineFollow,
      ShapeableImageView mineHead,
      AppCompatTextView mineId,
      AppCompatTextView mineMarket,
      AppCompatTextView mineName,
      AppCompatTextView mineSettings,
      View profileRed,
      RelativeLayout rlStore) {
    // The superclass keeps the root view and the observable field count. The sixteen views are
    // assigned to their final fields after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingEmail = bindingEmail;
    this.clProfile = clProfile;
    this.ctDiamond = ctDiamond;
    this.imageToVip = imageToVip;
    this.mineCard = mineCard;
    this.mineContact = mineContact;
    this.mineDiamond = mineDiamond;
    this.mineFeedback = mineFeedback;
    this.mineFollow = mineFollow;
    this.mineHead = mineHead;
    this.mineId = mineId;
    this.mineMarket = mineMarket;
    this.mineName = mineName;
    this.mineSettings = mineSettings;
    this.profileRed = profileRed;
    this.rlStore = rlStore;
  }

  /**
   * In the subclass this stores the value, marks its dirty bit, notifies the property id and
   * requests a rebind. The other four setters follow the same steps.
   */
  public abstract void setToken(@Nullable String token);

  @Nullable
  public String getToken() {
    return mToken;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setId(@Nullable Integer id);

  @Nullable
  public Integer getId() {
    return mId;
  }

  public abstract void setHeadUrl(@Nullable String headUrl);

  @Nullable
  public String getHeadUrl() {
    return mHeadUrl;
  }

  public abstract void setRedDot(@Nullable Boolean redDot);

  @Nullable
  public Boolean getRedDot() {
    return mRedDot;
  }

  @NonNull
  public static ClianMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.clian_mine_fragment and returns the binding the library
    // created for it, typed as this class.
    return ViewDataBinding.<ClianMineFragmentBinding>inflateInternal(inflater, R.layout.clian_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClianMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ClianMineFragmentBinding>inflateInternal(inflater, R.layout.clian_mine_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static ClianMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClianMineFragmentBinding)bind(component, view, R.layout.clian_mine_fragment);
  }
}
