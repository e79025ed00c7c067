/*
 * Keeps the token string in step with tvDiamond. setToken stores the value, sets dirty bit 0x1,
 * notifies property id 11 and requests a rebind, and executeBindings then copies the token into
 * tvDiamond. The other views are looked up once at construction and handed to the superclass with
 * no binding logic. Every read and write of mDirtyFlags happens inside synchronized(this), so
 * setters and the bind pass may run on different threads.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianMessgeFragmentBindingImpl extends ClianMessgeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without expressions map to slots 2 to 7. tvDiamond in slot 1 is found by its
     * tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_leftTop, 2);
        sViewsWithIds.put(R.id.rg_card, 3);
        sViewsWithIds.put(R.id.mb_chat_conversation, 4);
        sViewsWithIds.put(R.id.mb_followed, 5);
        sViewsWithIds.put(R.id.video_ad, 6);
        sViewsWithIds.put(R.id.viewpager2, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClianMessgeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout, 1 is tvDiamond, and 2 to 7 are the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClianMessgeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order. For example,
        // rg_card sits in slot 3 but is passed fourth, after the two radio button views from slots
        // 4 and 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.evberen.mollie.vtic.MyRadioButtonView) bindings[4]
            , (com.evberen.mollie.vtic.MyRadioButtonView) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiamond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2 only. It still passes the 0x3 test in executeBindings, so tvDiamond is
            // rewritten with the current token.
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
        // 11 is the token's variable id. Other ids are refused with false, and a non-String value
        // makes the cast throw.
        if (11 == variableId) {
            setToken((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToken(@Nullable java.lang.String Token) {
        this.mToken = Token;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Snapshots and zeroes the flags under the lock, so a change made during the pass
            // marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String token = mToken;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit, so a null token is also written into tvDiamond rather than
            // skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, token);
        }
    }
    /**
     * All bits are set at start, so hasPendingBindings is true until the first pass clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): token
        flag 1 (0x2L): null
    flag mapping end*/
}
