/*
 * Concrete binding for the feedback layout. It maps ten views: slot 0 is a LinearLayout root, and
 * slots 1 to 9 hold the radio group, five radio buttons, the edit text and two text views. It
 * passes those nine to the superclass. With no variables or expressions, a bind pass only resets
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

public class ClianAppFeedbackVieweBindingImpl extends ClianAppFeedbackVieweBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rGroup, 1);
        sViewsWithIds.put(R.id.ar_sexual, 2);
        sViewsWithIds.put(R.id.ar_violent, 3);
        sViewsWithIds.put(R.id.ar_malicious, 4);
        sViewsWithIds.put(R.id.ar_harassment, 5);
        sViewsWithIds.put(R.id.ar_other, 6);
        sViewsWithIds.put(R.id.et_feedback, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    /**
     * The superclass has no handle for the root, so this class keeps its own reference to it and
     * clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ClianAppFeedbackVieweBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten covers slots 0 through 9: the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ClianAppFeedbackVieweBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter list, so the slot numbers jump: slot 5 is the
        // first argument and slot 1, the radio group, is the last.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[5],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[4],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[6],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[2],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatEditText) bindings[7],
                (android.widget.RadioGroup) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags to 0, so hasPendingBindings reports false until invalidateAll marks
            // 0x1 again.
            mDirtyFlags = 0;
        }
    }
}
