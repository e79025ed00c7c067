/*
 * Concrete binding for the left-side game-room message row. It gathers nine views from the
 * inflated layout into fields, keeps a two-bit dirty mask, and in executeBindings pushes the
 * current GameMessage into visibility, text, time and icon adapters. setBean and invalidateAll set
 * a bit and request a rebind, and the framework later calls executeBindings. That method snapshots
 * and clears the mask under the object lock and, if either bit is set, reads every bean property
 * once and applies them all. No observable field is registered, so later changes inside the bean
 * only show after another setBean or invalidateAll.
 */
package com.evberen.mollie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public class ClianGameRoomLeftItemBindingImpl extends ClianGameRoomLeftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // come_message_view has an id but no binding expression, so it is found by id and stored
        // in slot 8. Slots 0 to 7 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.come_message_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final com.garvotix.cn.ves.ListAnimalView mboundView5;

    public ClianGameRoomLeftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count: indices 0 to 7 for the tagged views plus 8 for
        // come_message_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClianGameRoomLeftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the layout. For example, slot 6 is imageDelete, 7 is
        // ivTranslate, 1 is receiveTime, 2 is tvMessage and 4 is tvTransMessage. A mismatch would
        // cast the wrong view. The 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, once they are stored
        // in fields.
        this.imageDelete.setTag(null);
        this.ivTranslate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.garvotix.cn.ves.ListAnimalView) bindings[5];
        this.mboundView5.setTag(null);
        this.receiveTime.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTransMessage.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns this object
        // instead of mapping the views again.
        setRootTag(root);
        // Sets the starting dirty state, so the first pass writes defaults even before any bean is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. Because executeBindings
                // tests 0x3, this bit alone still causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding answers for bean, matching notifyPropertyChanged(3) in setBean.
        // Any other id returns false and changes nothing.
        if (3 == variableId) {
            setBean((com.garvotix.cn.oracalib.GameMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garvotix.cn.oracalib.GameMessage Bean) {
        // Stores the bean, marks bit 0x1, notifies listeners of property 3, then requests a
        // rebind. The views are updated later, not here.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0 and nothing is registered, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the same lock that setBean uses. A setBean that
        // lands during this pass sets a fresh bit and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanTranslateType = 0;
        com.garvotix.cn.oracalib.GameMessage bean = mBean;
        java.lang.String beanContent = null;
        boolean beanIsContentShow = false;
        boolean beanIsShowAnim = false;
        int beanShowTime = 0;
        boolean beanIsTransLateShow = false;
        java.lang.Long beanSendTime = null;
        java.lang.String beanTranslate = null;
        boolean showShowTime = false;
        boolean beanIsShowTranslate = false;

        // Either bit, bean changed or everything invalidated, triggers reading all properties,
        // since every bound view depends on the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the adapters receive false, null and 0 for every property.
                if (bean != null) {
                    // read bean.translateType
                    beanTranslateType = bean.getTranslateType();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.isContentShow()
                    beanIsContentShow = bean.isContentShow();
                    // read bean.isShowAnim()
                    beanIsShowAnim = bean.isShowAnim();
                    // read bean.showTime
                    beanShowTime = bean.getShowTime();
                    // read bean.isTransLateShow()
                    beanIsTransLateShow = bean.isTransLateShow();
                    // read bean.sendTime
                    beanSendTime = bean.getSendTime();
                    // read bean.isShowTranslate()
                    beanIsShowTranslate = bean.isShowTranslate();
                    // read bean.translate
                    beanTranslate = bean.getTranslate();
                }


                // read bean.showTime == 1 ? true : false
                showShowTime = (beanShowTime == 1) ? true : false;
        }
        // receiveTime is shown only when showTime is exactly 1. For example, 0 or 2 yields false.
        if ((dirtyFlags & 0x3L) != 0) {

            // imageDelete and ivTranslate both follow isShowTranslate, while mboundView3 and
            // tvTransMessage both follow isTransLateShow.
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.imageDelete, beanIsShowTranslate);
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.ivTranslate, beanIsShowTranslate);
            com.evberen.mollie.bind.BindingAdapter.setTranslateIcon(this.ivTranslate, beanTranslateType);
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.mboundView3, beanIsTransLateShow);
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.mboundView5, beanIsShowAnim);
            // The time text is set from sendTime whether or not showTime hides the view.
            com.evberen.mollie.bind.BindingAdapter.setTime(this.receiveTime, beanSendTime);
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.receiveTime, showShowTime);
            com.evberen.mollie.bind.BindingAdapter.setMessageAnimContent(this.tvMessage, beanContent);
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.tvMessage, beanIsContentShow);
            com.evberen.mollie.bind.BindingAdapter.setMessageAnimContent(this.tvTransMessage, beanTranslate);
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.tvTransMessage, beanIsTransLateShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
      flag mapping end*/
}
