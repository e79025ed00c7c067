/*
 * Binds a CheckInViewModel to the check-in layout, making its backPage method the click handler of
 * both the close image and the root ConstraintLayout. setViewModel stores the model, sets bit 0x1
 * under a lock and schedules a rebind. executeBindings takes and clears the bits. If the model bit
 * or the all-views bit 0x2 is set, it attaches one reused OnClickListenerImpl, or clears both
 * listeners when the model is null. The constructor ends with invalidateAll, so the first pass
 * always runs.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianCheckInViewBindingImpl extends ClianCheckInViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 2 to 6 for mapBindings; slots 0 and 1, the root and the close image,
        // are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentA, 2);
        sViewsWithIds.put(R.id.ll_left, 3);
        sViewsWithIds.put(R.id.listview, 4);
        sViewsWithIds.put(R.id.btn_sign, 5);
        sViewsWithIds.put(R.id.tv_normal_signIn, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mViewModelBackPageAndroidViewViewOnClickListener;

    public ClianCheckInViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClianCheckInViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: btnSign, close, listview, llLeft,
        // parentA, tvNormalSignIn.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.close.setTag(null);
        // The root has no superclass field, so it is kept here to receive the back listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-views bit, and on its own it satisfies the 0x3 mask in
                // executeBindings.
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
        // Only id 13 is recognised; any other id returns false and leaves state alone, and a wrong
        // value type throws ClassCastException.
        if (13 == variableId) {
            setViewModel((com.evberen.mollie.vml.CheckInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.mollie.vml.CheckInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a concurrent setViewModel is not lost,
            // because it sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.mollie.vml.CheckInViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelBackPageAndroidViewViewOnClickListener = null;
        // Example: after setViewModel(null), dirtyFlags is 0x1, so this block runs. The listener
        // local stays null, and both views drop their click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    // read viewModel::backPage
                    if (mViewModelBackPageAndroidViewViewOnClickListener == null) {
                        viewModelBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelBackPageAndroidViewViewOnClickListener = viewModelBackPageAndroidViewViewOnClickListener;
                    }

                    // For a non-null model, setValue returns the shared listener, so binding a new
                    // model reuses the same object.
                    viewModelBackPageAndroidViewViewOnClickListener = mViewModelBackPageAndroidViewViewOnClickListener.setValue(viewModel);
            }

            if ((dirtyFlags & 0x3L) != 0) {
                this.close.setOnClickListener(viewModelBackPageAndroidViewViewOnClickListener);
                // Setting the listener on the root means taps that no child consumes also call
                // backPage.
                this.mboundView0.setOnClickListener(viewModelBackPageAndroidViewViewOnClickListener);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evberen.mollie.vml.CheckInViewModel value;
        public OnClickListenerImpl setValue(com.evberen.mollie.vml.CheckInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls backPage on the model from the latest setValue, which is non-null whenever
            // this listener is attached.
            this.value.backPage(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
