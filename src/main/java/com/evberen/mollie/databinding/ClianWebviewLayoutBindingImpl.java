/*
 * Finds the back image and the container FrameLayout by id in slots 1 and 2, and the root
 * LinearLayout in slot 0, then passes the first two to the base class. mapBindings builds the
 * three-slot array. There are no variables, so setVariable returns false for every id and
 * executeBindings only resets the dirty flags.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianWebviewLayoutBindingImpl extends ClianWebviewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each id to its slot in the mapped array; slot 0 stays with the root.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.contains, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClianWebviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClianWebviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root is kept privately because the base class exposes only the two child views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, as nothing is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is refused because the layout has no variables.
        variableSet = false;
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so work is pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
