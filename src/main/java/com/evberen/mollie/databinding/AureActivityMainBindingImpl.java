/*
 * Connects the main activity layout to its binding fields. A static table assigns seven view ids
 * to slots. mapBindings fills an array with the ConstraintLayout root at slot 0 and those views at
 * slots 1 to 7, and the constructor passes them to the superclass. The layout has no variables and
 * no observed fields, so one dirty bit only records that a rebind has been requested.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class AureActivityMainBindingImpl extends AureActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the bindings index cast in the constructor. The array
        // size of 8 given to mapBindings leaves room for the root at slot 0 plus slots 1 to 7.
        sViewsWithIds.put(R.id.frame_content, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.mb_home, 3);
        sViewsWithIds.put(R.id.mb_message, 4);
        sViewsWithIds.put(R.id.mb_mine, 5);
        sViewsWithIds.put(R.id.msgDot, 6);
        sViewsWithIds.put(R.id.mineDot, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AureActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AureActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so bindings[7]
        // comes before bindings[6]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.evberen.mollie.vtic.MyRadioButtonView) bindings[3]
            , (com.evberen.mollie.vtic.MyRadioButtonView) bindings[4]
            , (com.evberen.mollie.vtic.MyRadioButtonView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read while placing this view in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only flag this layout has, and it stands for everything.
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
            // Clearing the flags under the lock is what makes hasPendingBindings return false
            // afterwards. No expressions exist, so nothing else is applied.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so a rebind is pending from the start. The constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
