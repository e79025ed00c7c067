/*
 * Wires an AppStoreViewModel to the store page; the only bound behaviour is the click on an image
 * view that has no id. mapBindings fills ten slots: 0 is the root LinearLayout, 1 is the tagged
 * image, and 2 to 9 are the id'd views listed in sViewsWithIds. setVm sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings then builds or reuses one OnClickListenerImpl, points it
 * at the current model and installs it on the image. With no model it installs null, so a click
 * reaches backPage only on the model most recently bound.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianStorePageViewBindingImpl extends ClianStorePageViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 to 9. Slot 0 is the root and slot 1 the image found by tag, giving the
     * count of 10 below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toRecord, 2);
        sViewsWithIds.put(R.id.token, 3);
        sViewsWithIds.put(R.id.tv_ad_title, 4);
        sViewsWithIds.put(R.id.image_ad_cover, 5);
        sViewsWithIds.put(R.id.video_times, 6);
        sViewsWithIds.put(R.id.payTypeList, 7);
        sViewsWithIds.put(R.id.store_list, 8);
        sViewsWithIds.put(R.id.contact_us, 9);
    }
    /**
     * The clickable image, taken from slot 1 because it has no id of its own.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Cached across passes, so binding a new model redirects the existing listener instead of
     * allocating another.
     */
    private OnClickListenerImpl mVmBackPageAndroidViewViewOnClickListener;

    public ClianStorePageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClianStorePageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // llParent is the root in slot 0, so its tag is cleared through the inherited field.
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2, distinct from the model bit 0x1, so the mask 0x3 fires on either.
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
        // 14 matches the id setVm passes to notifyPropertyChanged; other ids are refused.
        if (14 == variableId) {
            setVm((com.evberen.mollie.vml.AppStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.evberen.mollie.vml.AppStoreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed in so an outstanding invalidate bit 0x2 is not wiped.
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
            // Reading and zeroing together means a setVm during this pass sets 0x1 again for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.mollie.vml.AppStoreViewModel vm = mVm;
        OnClickListenerImpl vmBackPageAndroidViewViewOnClickListener = null;
        // On the first pass the flags are 0x2 from invalidateAll, and 0x2 & 0x3 is nonzero, so the
        // listener is set up even before any model arrives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // Created lazily on the first pass that has a model.
                if (mVmBackPageAndroidViewViewOnClickListener == null) {
                    mVmBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue hands back the listener itself when the model is non-null.
                vmBackPageAndroidViewViewOnClickListener = mVmBackPageAndroidViewViewOnClickListener.setValue(vm);
            }
            // When the model is null the local stays null, which clears any click listener left
            // from an earlier model.
            this.mboundView1.setOnClickListener(vmBackPageAndroidViewViewOnClickListener);
        }
    }
    /**
     * Click adapter that forwards to the model's backPage, so one object serves every model bound
     * over time.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.evberen.mollie.vml.AppStoreViewModel value;
        public OnClickListenerImpl setValue(com.evberen.mollie.vml.AppStoreViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever model the last setValue stored; the binding installs this listener
            // only when that model was non-null.
            this.value.backPage(arg0);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
