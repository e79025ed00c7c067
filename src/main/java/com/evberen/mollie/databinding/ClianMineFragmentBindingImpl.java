/*
 * Pushes five bindable values into views: token into mineDiamond, name into mineName, id into
 * mineId, headUrl into mineHead, and redDot into profileRed's visibility. Each setter stores its
 * value, sets its own bit in mDirtyFlags (0x1 to 0x10), notifies its property id and requests a
 * rebind. executeBindings then updates only the views whose bit, or the full-refresh bit 0x20, is
 * set. The flags are always read and written under synchronized(this), so setters may run while a
 * bind is pending.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianMineFragmentBindingImpl extends ClianMineFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven views with ids but no expressions map to slots 6 to 16. The five bound views in slots
     * 1 to 5 are found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_profile, 6);
        sViewsWithIds.put(R.id.ct_diamond, 7);
        sViewsWithIds.put(R.id.image_to_vip, 8);
        sViewsWithIds.put(R.id.bindingEmail, 9);
        sViewsWithIds.put(R.id.rl_store, 10);
        sViewsWithIds.put(R.id.mine_market, 11);
        sViewsWithIds.put(R.id.mine_card, 12);
        sViewsWithIds.put(R.id.mine_follow, 13);
        sViewsWithIds.put(R.id.mine_feedback, 14);
        sViewsWithIds.put(R.id.mine_contact, 15);
        sViewsWithIds.put(R.id.mine_settings, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ClianMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 is the root NestedScrollView, 1 to 5 are the bound views, and 6 to 16
        // are the entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ClianMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, not slot order. For example,
        // bindingEmail is passed first but comes from slot 9, and mineDiamond comes from slot 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags from the five bound views once they are held in fields.
        this.mineHead.setTag(null);
        this.mineName.setTag(null);
        this.mineId.setTag(null);
        this.profileRed.setTag(null);
        this.mineDiamond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x20, which every mask in executeBindings contains, so all five views
            // refresh on the next pass.
            mDirtyFlags = 0x20L;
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
        // The variable ids are 11 token, 9 name, 8 id, 7 headUrl and 10 redDot, and any other id
        // returns false. A value of the wrong type makes the cast throw ClassCastException.
        if (11 == variableId) {
            setToken((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setId((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setHeadUrl((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setRedDot((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToken(@Nullable java.lang.String Token) {
        this.mToken = Token;
        synchronized(this) {
            // Bit 0x1 belongs to token. The lock is the same one executeBindings takes to read and
            // clear the flags, so the bit cannot be lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setId(@Nullable java.lang.Integer Id) {
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setHeadUrl(@Nullable java.lang.String HeadUrl) {
        this.mHeadUrl = HeadUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setRedDot(@Nullable java.lang.Boolean RedDot) {
        this.mRedDot = RedDot;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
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
            // Snapshots and zeroes the flags in one locked step, so a set that arrives during this
            // pass starts a new one.
            mDirtyFlags = 0;
        }
        java.lang.String token = mToken;
        java.lang.String name = mName;
        java.lang.Integer id = mId;
        java.lang.String headUrl = mHeadUrl;
        java.lang.Boolean redDot = mRedDot;
        // Each mask pairs one variable bit with 0x20. For example, after only setName the flags
        // are 0x2, so only the 0x22 test passes and only mineName is touched.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineDiamond, token);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineName, name);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // For id 42 the text is "ID: 42". A null id sets null text instead of "ID: null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineId, id == null ? null : "ID: " + id);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.evberen.mollie.bind.BindingAdapter.setImageHead(this.mineHead, headUrl);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null redDot into false before it reaches setVisible, so a missing
            // value never throws on unboxing.
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.profileRed, safeUnbox(redDot));
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first bind clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): token
        flag 1 (0x2L): name
        flag 2 (0x4L): id
        flag 3 (0x8L): headUrl
        flag 4 (0x10L): redDot
        flag 5 (0x20L): null
    flag mapping end*/
}
