/*
 * Binds a layout with a root LinearLayout, an image view, a refresh layout and a RecyclerView, and
 * routes clicks on the image view to a RecordViewModel's backPage. The constructor maps the
 * inflated views into a four-slot array, passes the list and refresh layout to the base class,
 * then marks everything dirty. setVm, or setVariable with id 14, stores the model and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and, when either bit is set, attaches or removes the click listener, reusing one listener
 * object across rebinds.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianTokenBillViewBindingImpl extends ClianTokenBillViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot indexes in the mapped array are 2 for the refresh layout and 3 for the list. Slots
        // 0 and 1, the root and the image view, are not listed here.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.listview, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private OnClickListenerImpl mVmBackPageAndroidViewViewOnClickListener;

    public ClianTokenBillViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot index plus one, so adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClianTokenBillViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the list first (slot 3), then the refresh layout (slot 2). The 0
        // means no observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the listener state matches the current vm, null at this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the flags rather than ORing them. A pending 0x1 bit is
            // dropped, but 0x2 alone still enters the 0x3 branch in executeBindings, so the vm is
            // rebound anyway.
            mDirtyFlags = 0x2L;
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
        // 14 is the id for vm. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (14 == variableId) {
            setVm((com.evberen.mollie.vml.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.evberen.mollie.vml.RecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing keeps any pending invalidateAll bit.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.mollie.vml.RecordViewModel vm = mVm;
        OnClickListenerImpl vmBackPageAndroidViewViewOnClickListener = null;
        // The mask 0x3 covers both bits, so either a vm change or a full invalidation re-sets the
        // listener. With flags at 0, the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // When vm is null the local stays null, so setOnClickListener(null) removes any
            // earlier listener.
            if (vm != null) {
                if (mVmBackPageAndroidViewViewOnClickListener == null) {
                    mVmBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null vm, setValue returns the same listener instance, now pointing at
                // the new model.
                vmBackPageAndroidViewViewOnClickListener = mVmBackPageAndroidViewViewOnClickListener.setValue(vm);
            }
            this.mboundView1.setOnClickListener(vmBackPageAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds one RecordViewModel and forwards each click, with the clicked view, to its backPage.
     * setValue returns null for a null model, so the listener is never attached without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.evberen.mollie.vml.RecordViewModel value;
        public OnClickListenerImpl setValue(com.evberen.mollie.vml.RecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backPage(arg0);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
