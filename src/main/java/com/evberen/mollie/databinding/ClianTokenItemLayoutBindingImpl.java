/*
 * Fills an item row's three text views from an Expend: the title as plain text, the created time
 * through setTime and the amount through setGems of the app's BindingAdapter. All four views, the
 * root included, are found by tag because no id map is given. setBean, or setVariable with id 3,
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags under the lock
 * and rewrites all three views when either bit is set.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianTokenItemLayoutBindingImpl extends ClianTokenItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ClianTokenItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 and the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClianTokenItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. A pending 0x1 is lost, but 0x2 alone still passes the
            // 0x3 check, so the bean is reread.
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
        // 3 is the id for bean; any other id is refused with false.
        if (3 == variableId) {
            setBean((com.evberen.mollie.rsp.Expend) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.evberen.mollie.rsp.Expend Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        com.evberen.mollie.rsp.Expend bean = mBean;
        // These defaults apply when bean is null. The row is then rewritten with a null title, a
        // null time and amount 0, not left showing the previous record.
        java.lang.String beanTitle = null;
        java.lang.Long beanCreatedAt = null;
        int beanAmount = 0;
        // The mask 0x3 covers both a bean change and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanTitle = bean.getTitle();
                // created_at is a boxed Long that may be null, and it is passed to setTime
                // unchanged.
                beanCreatedAt = bean.getCreated_at();
                beanAmount = bean.getAmount();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            com.evberen.mollie.bind.BindingAdapter.setTime(this.mboundView2, beanCreatedAt);
            com.evberen.mollie.bind.BindingAdapter.setGems(this.mboundView3, beanAmount);
        }
    }
    /**
     * Starts with every bit set, so a binding reports pending work before its first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
