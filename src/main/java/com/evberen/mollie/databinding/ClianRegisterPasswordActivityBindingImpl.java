/*
 * Binds the register password screen, whose only expression wires the back image to the view
 * model. mapBindings fills a seven-slot array from the inflated tree, and the constructor hands it
 * to the parent. Later passes run through executeBindings whenever mDirtyFlags is nonzero. Bit 0
 * records a new AccountViewModel and bit 1 a full invalidation, and a single cached
 * OnClickListenerImpl carries the current model to the click.
 */
package com.evberen.mollie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public class ClianRegisterPasswordActivityBindingImpl extends ClianRegisterPasswordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds slots 2 to 6 for views that are reached by id; the root and back image, slots 0 and 1,
     * are located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ci_hey, 2);
        sViewsWithIds.put(R.id.ci_welcome, 3);
        sViewsWithIds.put(R.id.ct_password, 4);
        sViewsWithIds.put(R.id.iv_hide_pass, 5);
        sViewsWithIds.put(R.id.ab_next, 6);
    }
    private OnClickListenerImpl mViewModelBackPageAndroidViewViewOnClickListener;

    public ClianRegisterPasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array for slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClianRegisterPasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Drops the tags mapBindings used to find these two views.
        this.ciBack.setTag(null);
        this.clParent.setTag(null);
        setRootTag(root);
        // Runs the first pass with bit 1 set, so ciBack's listener is assigned, as null if no
        // model has been set yet.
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
        // Any id other than 13 is rejected with false and leaves the model untouched.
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
            // ORed in so that a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change under id 13 before the rebind is
        // requested.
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
        synchronized(this) {
            // Clearing inside the same lock as the read means a model set mid-pass sets bits again
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelBackPageAndroidViewViewOnClickListener = null;
        com.evberen.mollie.vml.AccountViewModel viewModel = mViewModel;

        // Mask 0x3 selects both bits; after invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero,
        // and the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::backPage, reusing the cached listener
                    if (mViewModelBackPageAndroidViewViewOnClickListener == null) {
                        mViewModelBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelBackPageAndroidViewViewOnClickListener = mViewModelBackPageAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the model is null, null is passed here, which removes ciBack's click handling.
            this.ciBack.setOnClickListener(viewModelBackPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evberen.mollie.vml.AccountViewModel value;
        public OnClickListenerImpl setValue(com.evberen.mollie.vml.AccountViewModel value) {
            this.value = value;
            // Returning null for a null model keeps a listener from ever being attached with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
