/*
 * Binds the scene screen. Its root LinearLayout and ImageView are found by tag and kept as private
 * fields, while listview goes to the parent's public field. setVm sets bit 0 and invalidateAll
 * sets bit 1. executeBindings clears both under the lock and then gives the ImageView a click
 * listener that calls backPage on the current SceneViewModel.
 */
package com.evberen.mollie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public class ClianSceneActivityBindingImpl extends ClianSceneActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only listview is looked up by id, into slot 2; slots 0 and 1 are the tagged root and
        // ImageView.
        sViewsWithIds.put(R.id.listview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Reused across passes; setValue re-aims it at the current model.
     */
    private OnClickListenerImpl mVmBackPageAndroidViewViewOnClickListener;

    public ClianSceneActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClianSceneActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Tags are cleared once each view has been picked out of the bindings array.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing does no harm here, because a pending bit 0 and bit 1
                // lead to the same work.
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
        // 14 is the only id accepted; any other variable is ignored and reported with false.
        if (14 == variableId) {
            setVm((com.evberen.mollie.vml.SceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evberen.mollie.vml.SceneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Snapshot-and-clear under the lock lets a setVm made during the pass set new bits and
            // schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl vmBackPageAndroidViewViewOnClickListener = null;
        com.evberen.mollie.vml.SceneViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null vm leaves the local null, so the ImageView loses its click listener.
                if (vm != null) {
                    // read vm::backPage, reusing the cached listener
                    if (mVmBackPageAndroidViewViewOnClickListener == null) {
                        mVmBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmBackPageAndroidViewViewOnClickListener = mVmBackPageAndroidViewViewOnClickListener.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(vmBackPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evberen.mollie.vml.SceneViewModel value;
        public OnClickListenerImpl setValue(com.evberen.mollie.vml.SceneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Never reached with a null value, since setValue yields null for a null model and so
            // no listener is attached.
            this.value.backPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
