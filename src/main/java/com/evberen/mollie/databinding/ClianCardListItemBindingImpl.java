/*
 * Turns a Media bean into view state: the cover image, the token and hearts counts, and two views
 * shown only while the item is not unlocked. Setting the bean, or a property notification from it,
 * raises bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose masks are hit. The flags are read and written under
 * the object's lock, so a setter running during a binding pass marks work for the next pass
 * instead of being lost.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClianCardListItemBindingImpl extends ClianCardListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views, so every bound view is located by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ClianCardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six tagged views into an array indexed by tag number; the private
        // constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClianCardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (index 0) is reserved for observing the bean; indices 4, 5 and 1 are the
        // token text, hearts text and cover image.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.tokenText.setTag(null);
        this.heartsText.setTag(null);
        this.imageCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a complete first binding, replacing the all-ones initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside both the 0x7 and 0x5 masks, so
                // every update step in executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // 3 is the id of the layout's bean variable; any other id is rejected by returning false.
        if (3 == variableId) {
            setBean((com.evberen.mollie.rsp.Media) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.evberen.mollie.rsp.Media Bean) {
        // Moves the property listener from the previous bean to the new one under local field 0,
        // so the new bean's notifications reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.evberen.mollie.rsp.Media) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.evberen.mollie.rsp.Media Bean, int fieldId) {
        // fieldId 0 means every property of the bean changed and is treated like a replaced bean;
        // field 2 sets its own bit, which only refreshes the cover image and the lock-dependent
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; flags raised after this point schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanHas_unlocked = false;
        com.evberen.mollie.rsp.Unlock beanUnlock = null;
        com.evberen.mollie.rsp.Media bean = mBean;
        com.evberen.mollie.rsp.GifChatCover beanObj = null;
        java.lang.String beanObjShowCoverTrue = null;
        boolean beanNotHas_unlocked = false;
        java.lang.Integer beanUnlockToken = null;
        java.lang.Integer beanUnlockHearts = null;
        java.lang.String beanUnlockTokenToString = null;
        java.lang.String beanUnlockHeartsToString = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null bean, is_unlocked stays false, so both lock-dependent views are made
                // visible and the cover loader receives a null path.
                if (bean != null) {
                    // read bean.is_unlocked
                    beanHas_unlocked = bean.is_unlocked();
                    // read bean.obj
                    beanObj = bean.getObj();
                }
            // read !bean.is_unlocked
            beanNotHas_unlocked = !beanHas_unlocked;


            // Token and hearts are recomputed only when the bean was replaced or everything is
            // invalid. Example: flags 0x2 give 0x2 & 0x5 = 0, so both texts keep their old values.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (bean != null) {
                        // read bean.unlock
                        beanUnlock = bean.getUnlock();
                    }


                    if (beanUnlock != null) {
                        // read bean.unlock.token
                        beanUnlockToken = beanUnlock.getToken();
                        // read bean.unlock.hearts
                        beanUnlockHearts = beanUnlock.getHearts();
                    }


                // A missing unlock object or a null count yields null text.
                if (beanUnlockToken != null) {
                    // read bean.unlock.token.toString()
                    beanUnlockTokenToString = beanUnlockToken.toString();
                }
                if (beanUnlockHearts != null) {
                    // read bean.unlock.hearts.toString()
                    beanUnlockHeartsToString = beanUnlockHearts.toString();
                }
            }
            // read bean.obj.showCoverTrue()
            beanObjShowCoverTrue = beanObj != null ? beanObj.showCoverTrue() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tokenText, beanUnlockTokenToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartsText, beanUnlockHeartsToString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any flag; one negated unlock state drives the visibility of both
            // mboundView2 and mboundView3.
            com.evberen.mollie.bind.BindingAdapter.loadImage(this.imageCover, beanObjShowCoverTrue, beanHas_unlocked);
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.mboundView2, beanNotHas_unlocked);
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.mboundView3, beanNotHas_unlocked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
