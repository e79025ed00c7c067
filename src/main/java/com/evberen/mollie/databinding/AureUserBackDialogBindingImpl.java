/*
 * Concrete binding for the user-back dialog. mapBindings places a LinearLayout root at slot 0 and
 * six id'd views at slots 1 to 6. The constructor reorders them into the superclass parameter
 * order, then requests a first rebind. The layout declares no variables, so one dirty bit only
 * says a rebind is due.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class AureUserBackDialogBindingImpl extends AureUserBackDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers follow the views' order in the layout table, not the superclass
        // parameter order. The constructor maps between the two, and mapBindings' size of 7 covers
        // slots 0 to 6.
        sViewsWithIds.put(R.id.iv_close_x, 1);
        sViewsWithIds.put(R.id.tv_free_token, 2);
        sViewsWithIds.put(R.id.iv_free_button, 3);
        sViewsWithIds.put(R.id.iv_free_cover, 4);
        sViewsWithIds.put(R.id.tv_rg_token, 5);
        sViewsWithIds.put(R.id.iv_rg_button, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AureUserBackDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AureUserBackDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is close, free button, free cover, rg button, free token, rg token. That
        // gives slot order 1, 3, 4, 6, 2, 5, so changing either list means checking both.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so bindings stay pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any id.
        return variableSet;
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
            // Only the flag reset happens here. No expressions exist to apply.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
