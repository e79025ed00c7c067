/*
 * Fills the clian_followed_item_view views from a Follower. setBean stores the bean, raises a
 * dirty bit and schedules a rebind, and executeBindings later reads the bean's profile and pushes
 * its head image and nickname into imageCover and textName. One long, mDirtyFlags, is shared by
 * the setter, invalidateAll, hasPendingBindings and executeBindings, always under
 * synchronized(this), so a setter may run on another thread than the bind pass.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianFollowedItemViewBindingImpl extends ClianFollowedItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_intro, 3);
        sViewsWithIds.put(R.id.ai_line, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClianFollowedItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root LinearLayout, 1 and 2 hold imageCover and
        // textName, and 3 and 4 hold textIntro and aiLine from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClianFollowedItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the library used to locate the bound views, now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.imageCover.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x2 only. executeBindings tests mask 0x3, so this refreshes
            // both views even when the bean has not changed.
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
        // 3 is the bean's variable id. Any other id returns false so the caller knows nothing was
        // set, and a non-Follower value makes the cast throw.
        if (3 == variableId) {
            setBean((com.evberen.mollie.rsp.Follower) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.evberen.mollie.rsp.Follower Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Reads and clears the flags in one locked step, so a setter that runs during the bind
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.mollie.rsp.Follower bean = mBean;
        java.lang.String beanProfileHead = null;
        java.lang.String beanProfileNickname = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean or a null profile leaves head and nickname null, and both adapters are
            // still called with null rather than skipped.
            com.evberen.mollie.rsp.ProfileAnchor beanProfile = bean != null ? bean.getProfile() : null;
            if (beanProfile != null) {
                beanProfileHead = beanProfile.getHead();
                beanProfileNickname = beanProfile.getNickname();
            }
            com.evberen.mollie.bind.BindingAdapter.setImageHead(this.imageCover, beanProfileHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, beanProfileNickname);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll lowers it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
