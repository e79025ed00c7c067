/*
 * Connects the clian_fix_userinfo_activity layout to the 21 fields of
 * ClianFixUserinfoActivityBinding. mapBindings walks the root and fills a 21-slot array, with
 * sViewsWithIds fixing each id's slot. The private constructor then casts each slot and passes it
 * in the parent's alphabetical parameter order. Unlike the smaller bindings, the root
 * RelativeLayout is passed to the parent as rlParent rather than kept in a private field. A single
 * dirty bit is set at construction and cleared by executeBindings, and no view property is
 * written.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianFixUserinfoActivityBindingImpl extends ClianFixUserinfoActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the twenty ids to slots 1 to 20, roughly in layout order; slot 0 is the root, which
     * has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.save, 2);
        sViewsWithIds.put(R.id.head_img, 3);
        sViewsWithIds.put(R.id.nickname, 4);
        sViewsWithIds.put(R.id.ageEt, 5);
        sViewsWithIds.put(R.id.gender_gp, 6);
        sViewsWithIds.put(R.id.rb_male, 7);
        sViewsWithIds.put(R.id.rb_female, 8);
        sViewsWithIds.put(R.id.rb_binary, 9);
        sViewsWithIds.put(R.id.heightEt, 10);
        sViewsWithIds.put(R.id.weightEt, 11);
        sViewsWithIds.put(R.id.raceEt, 12);
        sViewsWithIds.put(R.id.hobby, 13);
        sViewsWithIds.put(R.id.hobbySize, 14);
        sViewsWithIds.put(R.id.food, 15);
        sViewsWithIds.put(R.id.food_size, 16);
        sViewsWithIds.put(R.id.character, 17);
        sViewsWithIds.put(R.id.character_size, 18);
        sViewsWithIds.put(R.id.partner, 19);
        sViewsWithIds.put(R.id.partner_size, 20);
    }

    /**
     * 21 is the root plus the twenty ids registered above.
     */
    public ClianFixUserinfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from mapBindings; each slot is cast to the type the parent expects
     * for that position.
     */
    private ClianFixUserinfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices are reordered to fit the parent's parameters. For example, heightEt is
        // registered at slot 10 and is the ninth view argument, so bindings[10] appears ninth.
        // Putting a slot in the wrong position would fail with a ClassCastException or wire the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RadioGroup) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            );
        // Clears the root's tag through rlParent, since the root is that field here, then records
        // this binding on the root.
        this.rlParent.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind.
        invalidateAll();
    }

    /**
     * Writes 0x1 under the lock; requestRebind is called once the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true as long as the flags are nonzero, read under the shared lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Treats every variable id as handled and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false, so no observed change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock, after which hasPendingBindings is false; the views are left
     * as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set, but the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
