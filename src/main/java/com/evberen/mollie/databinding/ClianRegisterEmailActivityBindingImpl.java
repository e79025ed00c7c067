/*
 * Binds the register email screen. The constructor pulls the layout's views into the parent's
 * fields, and executeBindings points the back image's click listener at the view model's backPage.
 * setViewModel sets bit 0 of mDirtyFlags and invalidateAll sets bit 1; both request a rebind.
 * executeBindings takes and clears the flags under the instance lock before touching views.
 */
package com.evberen.mollie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public class ClianRegisterEmailActivityBindingImpl extends ClianRegisterEmailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1, the root and the back image,
     * are absent because mapBindings finds them by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ci_hey, 2);
        sViewsWithIds.put(R.id.ci_welcome, 3);
        sViewsWithIds.put(R.id.ct_email, 4);
        sViewsWithIds.put(R.id.ct_register, 5);
        sViewsWithIds.put(R.id.ab_next, 6);
    }
    private OnClickListenerImpl mViewModelBackPageAndroidViewViewOnClickListener;

    public ClianRegisterEmailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClianRegisterEmailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: abNext comes from slot
        // 6 and clParent from slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.ciBack.setTag(null);
        this.clParent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no model is ever set, leaving
        // ciBack with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 13 is the only variable this layout takes; for any other id nothing is stored and
        // false tells the caller so.
        if (13 == variableId) {
            setViewModel((com.evberen.mollie.vml.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change made while views are
        // being updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelBackPageAndroidViewViewOnClickListener = null;
        com.evberen.mollie.vml.AccountViewModel viewModel = mViewModel;

        // 0x3 covers both bits, so a new model and a full invalidation take the same path; for
        // example, after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the local stays null, and the listener set below removes click
                // handling from ciBack.
                if (viewModel != null) {
                    // read viewModel::backPage, reusing the cached listener
                    if (mViewModelBackPageAndroidViewViewOnClickListener == null) {
                        mViewModelBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelBackPageAndroidViewViewOnClickListener = mViewModelBackPageAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ciBack.setOnClickListener(viewModelBackPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evberen.mollie.vml.AccountViewModel value;
        public OnClickListenerImpl setValue(com.evberen.mollie.vml.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue returns null
            // for a null model.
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
