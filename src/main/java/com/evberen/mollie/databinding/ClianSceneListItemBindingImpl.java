/*
 * Binds a Scenario bean to a list item. setBean stores the bean, sets dirty bit 0, notifies
 * listeners of property 3 and requests a rebind. executeBindings then copies the bean's name and
 * content into avTitle and avContent. invalidateAll sets bit 1 instead, and either bit triggers
 * the text update. Views with ids land in fixed slots, while the two text views are collected by
 * mapBindings through the tags the layout put on them.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianSceneListItemBindingImpl extends ClianSceneListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views without expressions need an id entry here; slots 1 and 2 hold the
        // expression-bound text views, so the ids start at 3.
        sViewsWithIds.put(R.id.iv_coin, 3);
        sViewsWithIds.put(R.id.tv_token, 4);
    }

    public ClianSceneListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two expression-bound views, iv_coin and tv_token.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClianSceneListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout set on the root and the two bound text views; setRootTag then
        // stores the binding on the root.
        this.sceneView.setTag(null);
        this.avTitle.setTag(null);
        this.avContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 means everything is dirty; bit 0 is kept for bean changes.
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
        // Id 3 is the bean; any other id returns false and changes nothing. A variable that is not
        // a Scenario fails the cast.
        if (3 == variableId) {
            setBean((com.evberen.mollie.rsp.Scenario) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.evberen.mollie.rsp.Scenario Bean) {
        // The field is written outside the lock; executeBindings reads it after taking its own
        // snapshot of the flags.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that property 3 changed, before the rebind is
        // scheduled.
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
        com.evberen.mollie.rsp.Scenario bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanContent = null;
        // 0x3 covers both bits. After setBean, dirtyFlags is 0x1 and 0x1 & 0x3 = 1; after
        // invalidateAll it is 0x2 and 0x2 & 0x3 = 2. Either case runs the update, while 0 skips
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null, and both views are given null text.
            if (bean != null) {
                beanName = bean.getName();
                beanContent = bean.getContent();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avTitle, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avContent, beanContent);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
