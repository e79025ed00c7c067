/*
 * Exposes the 21 views of the clian_fix_userinfo_activity layout as typed final fields: a back
 * image, a save text, a head image, and edit texts for nickname, age, height, weight and race. It
 * also holds a gender radio group with three buttons, and four edit texts for hobby, food,
 * character and partner, each paired with a text view. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap one that was already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills every field once through the protected constructor.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract; the subclass pulls the views from the layout and fills the fields below.
 */
public abstract class ClianFixUserinfoActivityBinding extends ViewDataBinding {
  /**
   * Age input; heightEt, weightEt and raceEt are the other single-value inputs.
   */
  @NonNull
  public final AppCompatEditText ageEt;

  /**
   * Image view at the top of the layout; the subclass registers its id first.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatEditText character;

  /**
   * Text view paired with character, as foodSize, hobbySize and partnerSize are paired with their
   * inputs.
   */
  @NonNull
  public final AppCompatTextView characterSize;

  @NonNull
  public final AppCompatEditText food;

  @NonNull
  public final AppCompatTextView foodSize;

  /**
   * RadioGroup that holds rbMale, rbFemale and rbBinary, so checking one button unchecks the
   * others.
   */
  @NonNull
  public final RadioGroup genderGp;

  /**
   * ShapeableImageView from the Material components library.
   */
  @NonNull
  public final ShapeableImageView headImg;

  @NonNull
  public final AppCompatEditText heightEt;

  @NonNull
  public final AppCompatEditText hobby;

  @NonNull
  public final AppCompatTextView hobbySize;

  @NonNull
  public final AppCompatEditText nickname;

  @NonNull
  public final AppCompatEditText partner;

  @NonNull
  public final AppCompatTextView partnerSize;

  @NonNull
  public final AppCompatEditText raceEt;

  /**
   * One of the three buttons inside genderGp.
   */
  @NonNull
  public final AppCompatRadioButton rbBinary;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  /**
   * This is the layout's root view; the subclass fills it from slot 0 and keeps no separate root
   * field.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * A text view, not a Button.
   */
  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatEditText weightEt;

  /**
   * The parameters are in alphabetical order by field name, so the subclass must pass its slots in
   * that order, not in layout order.
   */
  protected ClianFixUserinfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText ageEt,
      AppCompatImageView back,
      AppCompatEditText character,
      AppCompatTextView characterSize,
      AppCompatEditText food,
      AppCompatTextView foodSize,
      RadioGroup genderGp,
      ShapeableImageView headImg,
      AppCompatEditText heightEt,
      AppCompatEditText hobby,
      AppCompatTextView hobbySize,
      AppCompatEditText nickname,
      AppCompatEditText partner,
      AppCompatTextView partnerSize,
      AppCompatEditText raceEt,
      AppCompatRadioButton rbBinary,
      AppCompatRadioButton rbFemale,
      AppCompatRadioButton rbMale,
      RelativeLayout rlParent,
      AppCompatTextView save,
      AppCompatEditText weightEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageEt = ageEt;
    this.back = back;
    this.character = character;
    this.characterSize = characterSize;
    this.food = food;
    this.foodSize = foodSize;
    this.genderGp = genderGp;
    this.headImg = headImg;
    this.heightEt = heightEt;
    this.hobby = hobby;
    this.hobbySize = hobbySize;
    this.nickname = nickname;
    this.partner = partner;
    this.partnerSize = partnerSize;
    this.raceEt = raceEt;
    this.rbBinary = rbBinary;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rlParent = rlParent;
    this.save = save;
    this.weightEt = weightEt;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ClianFixUserinfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the overload above delegates here with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ClianFixUserinfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClianFixUserinfoActivityBinding>inflateInternal(inflater, R.layout.clian_fix_userinfo_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, as an activity does before calling setContentView
   * with getRoot().
   */
  @NonNull
  public static ClianFixUserinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianFixUserinfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ClianFixUserinfoActivityBinding>inflateInternal(inflater, R.layout.clian_fix_userinfo_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the layout id tells the base bind which binding to
   * create.
   */
  public static ClianFixUserinfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast to this type.
   */
  @Deprecated
  public static ClianFixUserinfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClianFixUserinfoActivityBinding)bind(component, view, R.layout.clian_fix_userinfo_activity);
  }
}
