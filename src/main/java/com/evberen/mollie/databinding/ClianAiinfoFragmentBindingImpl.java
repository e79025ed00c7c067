/*
 * Concrete binding for the fragment layout, which binds no variables or observed fields. The
 * constructor maps five views and fills the public handles. After that, a bind pass only clears
 * the dirty flags.
 */
package com.evberen.mollie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public class ClianAiinfoFragmentBindingImpl extends ClianAiinfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_lab, 1);
        sViewsWithIds.put(R.id.label_nsfw, 2);
        sViewsWithIds.put(R.id.tv_intro, 3);
        sViewsWithIds.put(R.id.danMuView, 4);
    }

    private long mDirtyFlags = -1L;

    public ClianAiinfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds lists only slots 1 to 4. Slot 0 is the root, which becomes the
        // NestedScrollView handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClianAiinfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, which matches onFieldChange answering false for
        // any input.
        super(bindingComponent, root, 0,
                (com.evberen.mollie.vtic.DanMuView) bindings[4],
                (com.donkingliang.labels.LabelsView) bindings[2],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[1],
                (androidx.core.widget.NestedScrollView) bindings[0],
                (android.widget.TextView) bindings[3]
        );
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind it requests runs executeBindings, which returns the flags from 0x1 to 0, so
        // hasPendingBindings turns false.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a bind pass does, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
}
