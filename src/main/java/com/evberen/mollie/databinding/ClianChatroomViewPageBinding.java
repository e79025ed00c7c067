/*
 * Declares the chat room page binding. It holds final fields for 25 views, among them the message
 * edit box, the send and translate icons, the game list, the menu entries and the popup areas. It
 * also holds four bindable inputs: a GameViewModel plus token, head and name strings. Each input
 * has a getter that reads its protected field and an abstract setter left to the concrete
 * subclass. The static inflate and bind methods route through the library with this layout's id
 * and return the concrete class typed as this abstract one.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evberen.mollie.R;
import com.evberen.mollie.vml.GameViewModel;
import com.evberen.mollie.vtic.ClearScreenLayout;

public abstract class ClianChatroomViewPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ClearScreenLayout clearView;

  @NonNull
  public final AppCompatImageView coverAi;

  @NonNull
  public final AppCompatImageView coverAiThumb;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChatModel;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivTranslate;

  @NonNull
  public final LinearLayoutCompat llEdit;

  @NonNull
  public final ConstraintLayout llMenuLayout;

  @NonNull
  public final TextView mtCards;

  @NonNull
  public final TextView mtDelete;

  @NonNull
  public final TextView mtFeedback;

  @NonNull
  public final AppCompatTextView mtScene;

  @NonNull
  public final TextView mtStore;

  @NonNull
  public final MaterialCardView noticeCard;

  @NonNull
  public final RelativeLayout relativePop;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final AppCompatTextView tvDiamond;

  @NonNull
  public final TextView tvRatePop;

  @NonNull
  public final RelativeLayout upLayout;

  /**
   * All four inputs start as null. The getters return the field as it is, with no default.
   */
  @Bindable
  protected GameViewModel mVm;

  @Bindable
  protected String mToken;

  @Bindable
  protected String mHead;

  @Bindable
  protected String mName;

  /**
   * The argument order decides which cast view lands in which field. The subclass must pass the
   * views in this same alphabetical order.
   */
  protected ClianChatroomViewPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDown, ClearScreenLayout clearView,
      AppCompatImageView coverAi, AppCompatImageView coverAiThumb, AppCompatEditText editContent,
      RecyclerView gameList, ImageView ivBack, AppCompatImageView ivChatModel,
      ShapeableImageView ivHead, ImageView ivMore, AppCompatImageView ivSend,
      AppCompatImageView ivTranslate, LinearLayoutCompat llEdit, ConstraintLayout llMenuLayout,
      TextView mtCards, TextView mtDelete, TextView mtFeedback, AppCompatTextView mtScene,
      TextView mtStore, MaterialCardView noticeCard, RelativeLayout relativePop,
      RelativeLayout rlEdit, AppCompatTextView tvDiamond, TextView tvRatePop,
      RelativeLayout upLayout) {
    // Hands the field count to ViewDataBinding, which uses it to size its table of observed-field
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDown = clDown;
    this.clearView = clearView;
    this.coverAi = coverAi;
    this.coverAiThumb = coverAiThumb;
    this.editContent = editContent;
    this.gameList = gameList;
    this.ivBack = ivBack;
    this.ivChatModel = ivChatModel;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivSend = ivSend;
    this.ivTranslate = ivTranslate;
    this.llEdit = llEdit;
    this.llMenuLayout = llMenuLayout;
    this.mtCards = mtCards;
    this.mtDelete = mtDelete;
    this.mtFeedback = mtFeedback;
    this.mtScene = mtScene;
    this.mtStore = mtStore;
    this.noticeCard = noticeCard;
    this.relativePop = relativePop;
    this.rlEdit = rlEdit;
    this.tvDiamond = tvDiamond;
    this.tvRatePop = tvRatePop;
    this.upLayout = upLayout;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is applied; null is allowed.
   */
  public abstract void setVm(@Nullable GameViewModel vm);

  @Nullable
  public GameViewModel getVm() {
    return mVm;
  }

  /**
   * Accepts null, as do the head and name setters below.
   */
  public abstract void setToken(@Nullable String token);

  @Nullable
  public String getToken() {
    return mToken;
  }

  public abstract void setHead(@Nullable String head);

  @Nullable
  public String getHead() {
    return mHead;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ClianChatroomViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianChatroomViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ClianChatroomViewPageBinding>inflateInternal(inflater, R.layout.clian_chatroom_view_page, root, attachToRoot, component);
  }

  @NonNull
  public static ClianChatroomViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClianChatroomViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the page view is returned detached.
    return ViewDataBinding.<ClianChatroomViewPageBinding>inflateInternal(inflater, R.layout.clian_chatroom_view_page, null, false, component);
  }

  public static ClianChatroomViewPageBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClianChatroomViewPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ClianChatroomViewPageBinding)bind(component, view, R.layout.clian_chatroom_view_page);
  }
}
