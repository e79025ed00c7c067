/*
 * Builds the home-parent binding by scanning the inflated tree once and tracks whether a rebind is
 * pending. sViewsWithIds maps each view id to a slot in the array that mapBindings fills. The
 * private constructor casts slots 1 to 18 into the parent's fields and keeps slot 0 as the root
 * RelativeLayout. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock. No variables are stored, so a rebind pass only clears that flag.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianHomeParentFragmentBindingImpl extends ClianHomeParentFragmentBinding  {

    /**
     * Null because no included layouts need nested bindings created during mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static, so the id-to-slot table is built once per class. Every slot must stay below the
     * count of 19 given to mapBindings, and slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_leftTop, 1);
        sViewsWithIds.put(R.id.iv_checkIN, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.r_a, 4);
        sViewsWithIds.put(R.id.rg_home, 5);
        sViewsWithIds.put(R.id.mb_popular, 6);
        sViewsWithIds.put(R.id.mb_female, 7);
        sViewsWithIds.put(R.id.mb_male, 8);
        sViewsWithIds.put(R.id.mb_hot, 9);
        sViewsWithIds.put(R.id.mb_new, 10);
        sViewsWithIds.put(R.id.mb_rate, 11);
        sViewsWithIds.put(R.id.mb_rank, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.app_banner, 14);
        sViewsWithIds.put(R.id.fl_list_content, 15);
        sViewsWithIds.put(R.id.iv_first, 16);
        sViewsWithIds.put(R.id.tvPrice, 17);
        sViewsWithIds.put(R.id.returnGift, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ClianHomeParentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument list so its array exists before the
        // parent constructor, which needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ClianHomeParentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.evberen.mollie.vtic.MyRadioButtonView) bindings[7]
            , (com.evberen.mollie.vtic.MyRadioButtonView) bindings[9]
            , (com.evberen.mollie.vtic.MyRadioButtonView) bindings[8]
            , (com.evberen.mollie.vtic.MyRadioButtonView) bindings[10]
            , (com.evberen.mollie.vtic.MyRadioButtonView) bindings[6]
            , (com.evberen.mollie.vtic.MyRadioButtonView) bindings[12]
            , (com.evberen.mollie.vtic.MyRadioButtonView) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root during mapping; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with flag 0x1 set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because flag 0 (0x1) is the only flag. requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable fields are registered, so no field change
        // can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Has no values to push to views, so it only resets the flags. After the first pass,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
