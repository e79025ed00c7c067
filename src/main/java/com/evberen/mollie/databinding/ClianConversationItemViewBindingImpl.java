/*
 * Concrete binding for a conversation row. mapBindings finds five views that carry expressions
 * through their layout tags, and deleteHide through its id. The constructor passes them to the
 * superclass. setBean stores an OtherUserTable and marks it dirty. executeBindings then reads the
 * bean's head image, nick name, content, time and read count. It pushes those values into the
 * avatar, name, content, time and unread views. Two dirty bits exist: 0x1 for a bean change and
 * 0x2 for a full invalidate.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianConversationItemViewBindingImpl extends ClianConversationItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only deleteHide needs an id entry. Slots 1 to 5 hold views located by their expression
        // tags, so slot 6 is the next free index and the array size 7 covers it.
        sViewsWithIds.put(R.id.deleteHide, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The content text view has no id and no superclass field, so this binding keeps its own
     * reference to apply the content text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ClianConversationItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClianConversationItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run deleteHide, avatar, time, unread, name, which is slot order 6, 1, 3, 5, 2.
        // Slot 4 is kept locally as mboundView4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each expression view's tag is cleared after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.messageImgAvatar.setTag(null);
        this.tvName.setTag(null);
        this.timeTv.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.timeUnread.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means invalidate everything. executeBindings tests 0x3, so this alone still
            // reapplies every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id for bean used here and in notifyPropertyChanged. Any other id is refused
        // with false.
        if (3 == variableId) {
            setBean((com.garvotix.cn.oracalib.OtherUserTable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garvotix.cn.oracalib.OtherUserTable Bean) {
        this.mBean = Bean;
        // Setting 0x1 under the lock can overlap a pending 0x2 without losing either bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 3 that the bean changed before the views are refreshed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared together under the lock. A setBean arriving
            // during the update therefore marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.garvotix.cn.oracalib.OtherUserTable bean = mBean;
        java.lang.String beanHeadImage = null;
        java.lang.String beanNickName = null;
        java.lang.String beanContent = null;
        java.lang.Long beanTime = null;
        java.lang.Integer beanRead = null;
        // Runs when the bean changed (0x1) or on a full invalidate (0x2). With only other bits
        // set, nothing is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every value stays null, and null values are still sent to the
            // views.
            if (bean != null) {
                beanHeadImage = bean.getHeadImage();
                beanNickName = bean.getNickName();
                beanContent = bean.getContent();
                beanTime = bean.getTime();
                beanRead = bean.getRead();
            }
            com.evberen.mollie.bind.BindingAdapter.setImageHead(this.messageImgAvatar, beanHeadImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanContent);
            com.evberen.mollie.bind.BindingAdapter.setTime(this.timeTv, beanTime);
            // read 2 shows "2", and read 0 shows "0". A null read passes null text instead of
            // "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeUnread, beanRead == null ? null : java.lang.String.valueOf(beanRead));
            // The null check comes first so unboxing never meets null. read 2 gives true, while
            // read 0 or null gives false.
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.timeUnread, beanRead != null && beanRead > 0);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
