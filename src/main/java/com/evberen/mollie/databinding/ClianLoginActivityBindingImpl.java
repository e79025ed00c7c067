/*
 * Connects the login layout's views to an AccountViewModel through a single click listener on
 * ciBack. mapBindings fills 9 slots, using sViewsWithIds for the views located by id. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * model and attaches or clears the listener. The listener object is created at most once and
 * reused, with the current model swapped in on each pass.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianLoginActivityBindingImpl extends ClianLoginActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 (clParent, the root) and slot 1 (ciBack) have no id entry here. ciBack is located
        // by its tag instead, which is why the constructor clears that tag afterwards.
        sViewsWithIds.put(R.id.ci_hey, 2);
        sViewsWithIds.put(R.id.ci_welcome, 3);
        sViewsWithIds.put(R.id.ct_email, 4);
        sViewsWithIds.put(R.id.ct_password, 5);
        sViewsWithIds.put(R.id.iv_hide_pass, 6);
        sViewsWithIds.put(R.id.ct_register, 7);
        sViewsWithIds.put(R.id.ab_next, 8);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelBackPageAndroidViewViewOnClickListener;

    public ClianLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) arguments so the views are ready for the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClianLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Removes the mapping tags from the two tag-located views; setRootTag then records this
        // binding on the root.
        this.ciBack.setTag(null);
        this.clParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the whole-binding flag, so the next pass rebinds everything
                // even if no model was set.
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
        // Ids other than 13 return false, which tells the caller the variable does not belong to
        // this binding.
        boolean variableSet = true;
        // 13 is the binding id of the viewModel variable
        if (13 == variableId) {
            setViewModel((com.evberen.mollie.vml.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets flag 0 (0x1) under the lock, then notifies observers of
     * property 13. requestRebind comes last so the scheduled pass sees both the new model and its
     * flag.
     */
    public void setViewModel(@Nullable com.evberen.mollie.vml.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them inside the lock. A setter that runs during the pass
        // then sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.mollie.vml.AccountViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBackPageAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the model flag and the whole-binding flag. For example,
        // setViewModel leaves 0x1, 0x1 & 0x3 is 1, and the listener is rebuilt. With a null model
        // the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::backPage
                            viewModelBackPageAndroidViewViewOnClickListener = (((mViewModelBackPageAndroidViewViewOnClickListener == null) ? (mViewModelBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackPageAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                    }
        if ((dirtyFlags & 0x3L) != 0) {
            // Attaching a null listener removes any earlier click handler, so a cleared model
            // leaves ciBack with no click action.
            this.ciBack.setOnClickListener(viewModelBackPageAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to backPage on whichever model was last given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evberen.mollie.vml.AccountViewModel value;
        public OnClickListenerImpl setValue(com.evberen.mollie.vml.AccountViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a listener is attached only when setValue returned
            // this for a non-null model.
            this.value.backPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
