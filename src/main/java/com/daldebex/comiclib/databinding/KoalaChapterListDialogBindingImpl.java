/*
 * Concrete binding for koala_chapter_list_dialog. The constructor maps the inflated views once
 * into a seven-slot array, keeps the root LinearLayout privately and hands the rest to the
 * parent's fields. The layout has no variables or observed fields, so a rebind only clears the
 * dirty flag, which invalidateAll sets to 1 and executeBindings sets to 0.
 */
package com.daldebex.comiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldebex.comiclib.R;

public class KoalaChapterListDialogBindingImpl extends KoalaChapterListDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's view order; the root takes slot 0 and needs no entry.
        sViewsWithIds.put(R.id.tv_chapter_num, 1);
        sViewsWithIds.put(R.id.iv_reverse, 2);
        sViewsWithIds.put(R.id.chapter_list, 3);
        sViewsWithIds.put(R.id.unlock_chapter_ui, 4);
        sViewsWithIds.put(R.id.unlock_of_video, 5);
        sViewsWithIds.put(R.id.unlock_of_coin, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KoalaChapterListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KoalaChapterListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical field order, so positions cross. Slot 6,
        // unlock_of_coin, goes to unlockOfCoin ahead of slot 5, unlock_of_video, which goes to
        // unlockOfVideo.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root is in slot 0 and has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // With no variables, nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
