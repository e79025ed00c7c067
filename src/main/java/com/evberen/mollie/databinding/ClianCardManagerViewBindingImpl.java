/*
 * Loads the cover path into coverB and wires two click actions to the view model. mDirtyFlags
 * holds one bit per input plus a full-refresh bit (0x10), and executeBindings updates a view only
 * when a bit in its mask is set. The backdrop button gets a fixed callback that reads vm, userId
 * and coverId at click time, so changes to userId and coverId never need a view update. The back
 * view gets a reusable listener object that forwards clicks to vm.backPage.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;
import com.evberen.mollie.vml.CardManagerViewModel;

public class ClianCardManagerViewBindingImpl extends ClianCardManagerViewBinding implements com.evberen.mollie.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // download is found by its id rather than a binding tag, so it is captured at index 4 and
        // its tag is left untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mVmBackPageAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ClianCardManagerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: indices 0 to 3 come from binding tags, index 4 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClianCardManagerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnSetBackdrop.setTag(null);
        this.clParent.setTag(null);
        this.coverB.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.mollie.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x10 intersects the masks 0x10, 0x12 and 0x18, so every binding
                // step runs.
                mDirtyFlags = 0x10L;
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
        // Ids 5, 14, 12 and 4 map to coverId, vm, userId and cover; any other id returns false and
        // changes nothing.
        if (5 == variableId) {
            setCoverId((com.evberen.mollie.rsp.GifChatCover) variable);
        }
        else if (14 == variableId) {
            setVm((com.evberen.mollie.vml.CardManagerViewModel) variable);
        }
        else if (12 == variableId) {
            setUserId((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setCover((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverId(@Nullable com.evberen.mollie.rsp.GifChatCover CoverId) {
        this.mCoverId = CoverId;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings; the stored value matters only when the
            // click callback reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evberen.mollie.vml.CardManagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.Integer UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            // Bit 0x4, like 0x1, triggers no view update; the click callback reads userId when the
            // button is pressed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCover(@Nullable java.lang.String Cover) {
        this.mCover = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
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
        com.evberen.mollie.rsp.GifChatCover coverId = mCoverId;
        com.evberen.mollie.vml.CardManagerViewModel vm = mVm;
        java.lang.Integer userId = mUserId;
        java.lang.String cover = mCover;
        OnClickListenerImpl vmBackPageAndroidViewViewOnClickListener = null;

        // Runs when vm changed or on a full refresh. Example: after setVm, 0x2 & 0x12 is nonzero,
        // so the back listener is rebuilt; a null vm leaves it null and clears the back view's
        // click handler.
        if ((dirtyFlags & 0x12L) != 0) {



                // The same OnClickListenerImpl is reused across rebinds, and only its target view
                // model is swapped.
                if (vm != null) {
                    // read vm::backPage
                    vmBackPageAndroidViewViewOnClickListener = (((mVmBackPageAndroidViewViewOnClickListener == null) ? (mVmBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBackPageAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh; the callback looks up the current inputs itself,
            // so later input changes need no reinstall.
            this.btnSetBackdrop.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Mask 0x18: the cover path changed or a full refresh is pending.
            com.evberen.mollie.bind.BindingAdapter.setImageCover(this.coverB, cover);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setOnClickListener(vmBackPageAndroidViewViewOnClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // coverId
        com.evberen.mollie.rsp.GifChatCover coverId = mCoverId;
        // vm
        com.evberen.mollie.vml.CardManagerViewModel vm = mVm;
        // userId
        java.lang.Integer userId = mUserId;


        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.updateChatBg(userId, coverId)
        boolean vmUpdateChatBgUserIdCoverId = false;



        // sourceId is not consulted because only one callback exists; without a vm the click does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmUpdateChatBgUserIdCoverId = true;
        }
        if (vmUpdateChatBgUserIdCoverId) {
            vm.updateChatBg(userId, coverId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coverId
        flag 1 (0x2L): vm
        flag 2 (0x4L): userId
        flag 3 (0x8L): cover
        flag 4 (0x10L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CardManagerViewModel value;
        /**
         * Returns null for a null view model, so the caller sets no listener rather than one with
         * no target.
         */
        public OnClickListenerImpl setValue(CardManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.backPage(view); 
        }
    }
}
