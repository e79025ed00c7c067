/*
 * Binds an Item to a store row made of an image, three text views and the root LinearLayout. All
 * five views are located by binding tags rather than ids, hence five slots and no id map. setBean,
 * or setVariable with id 3, stores the item, raises dirty bit 0x1 and schedules a rebind, while
 * invalidateAll raises 0x2. executeBindings copies and clears the flags under the lock. If either
 * bit was set, it reads icon, token amount and price from the item and pushes them into the views,
 * passing the whole item to shopExtra for the third text.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianStoreItemViewBindingImpl extends ClianStoreItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ClianStoreItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the image and three texts at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClianStoreItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        // Clears the binding tags mapBindings used to find each of the five views.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, separate from the bean bit 0x1, so the mask 0x3 in
            // executeBindings reacts to either.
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
        // 3 is the same id setBean passes to notifyPropertyChanged. Any other id returns false so
        // the caller knows the variable was not taken.
        if (3 == variableId) {
            setBean((com.evberen.mollie.rsp.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.evberen.mollie.rsp.Item Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORed in rather than assigned, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about the new bean before the rebind is scheduled.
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
        // Takes and zeroes the flags atomically, so a setBean racing with this pass sets bit 0x1
        // again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.mollie.rsp.Item bean = mBean;
        java.lang.Integer beanIcon = null;
        java.lang.String beanTokenAmount = null;
        java.lang.String beanPrice = null;
        // After only a setBean, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the row is refreshed. With
        // no change since the last pass the flags are 0 and nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all three locals null, so both the token and price texts are set
            // to null.
            if (bean != null) {
                beanIcon = bean.getIcon();
                beanTokenAmount = java.lang.String.valueOf(bean.getToken_amount());
                // A price of 4.99 becomes "$4.99". A null price stays null rather than turning
                // into "$null".
                beanPrice = bean.getPrice() == null ? null : "$" + bean.getPrice();
            }
            // Skipped when the icon is null, so the image view keeps whatever image it showed
            // before.
            if (beanIcon != null) {
                com.evberen.mollie.bind.BindingAdapter.setImageResource(this.mboundView1, beanIcon);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTokenAmount);
            // Gets the item itself, possibly null, instead of a value derived from it.
            com.evberen.mollie.bind.BindingAdapter.shopExtra(this.mboundView3, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanPrice);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
