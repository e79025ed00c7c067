/*
 * Concrete binding for clian_activity_start that locates its views once, at construction, and
 * hands them to the abstract class's fields. The layout has no variables, so mDirtyFlags only
 * records whether a rebind is pending. invalidateAll in the constructor marks it, requestRebind
 * schedules executeBindings, and executeBindings clears it, with every access held under the
 * instance lock.
 */
package com.evberen.mollie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public class ClianActivityStartBindingImpl extends ClianActivityStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the nine ids take slots 1 to 9 and mapBindings needs an
        // array of ten.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoOpen, 1);
        sViewsWithIds.put(R.id.tv_agreement, 2);
        sViewsWithIds.put(R.id.compat_login, 3);
        sViewsWithIds.put(R.id.ci_email, 4);
        sViewsWithIds.put(R.id.ci_register, 5);
        sViewsWithIds.put(R.id.ci_line, 6);
        sViewsWithIds.put(R.id.rl_guest, 7);
        sViewsWithIds.put(R.id.rl_gp, 8);
        sViewsWithIds.put(R.id.ab, 9);
    }

    public ClianActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClianActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: ab is first but sits
        // in slot 9, and the root in slot 0 becomes rlParent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.evberen.mollie.vtic.FixedTextureVideoView) bindings[1]
            );
        // Clears the root's tag used during mapping; setRootTag then stores this binding on the
        // root so a later bind on that view finds it.
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; hasPendingBindings then reports true until
                // executeBindings sets the flags to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
