/*
 * Concrete binding for the home list item that shows an AnchorDetail. Unlike the message-row
 * bindings, it registers itself as an observer of the bean in slot 0. Because of this, setBean and
 * a whole-bean change notification both set the dirty bit and lead to a rebind. executeBindings
 * snapshots and clears the mask under the object lock, reads the cover value and the profile
 * nickname through null checks, and passes them, with the bean itself for the hot tag, to the
 * adapters. The scroll label, labels view and intro text are looked up by id only, and nothing
 * here binds them.
 */
package com.evberen.mollie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public class ClianHomeListItemBindingImpl extends ClianHomeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by id, with no binding expression, so their contents must be set
        // elsewhere.
        sViewsWithIds.put(R.id.scroll_label, 4);
        sViewsWithIds.put(R.id.label_nsfw, 5);
        sViewsWithIds.put(R.id.text_intro, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ClianHomeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, tagged views 1 to 3 and id-only views 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClianHomeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, for the bean. Slot order: 2 is
        // hotImage, 1 is imageCover and 3 is textName.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.donkingliang.labels.LabelsView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.hotImage.setTag(null);
        this.imageCover.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 test in executeBindings accepts.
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
        // Id 3 is the bean, matching notifyPropertyChanged(3). Other ids return false.
        if (3 == variableId) {
            setBean((com.evberen.mollie.rsp.AnchorDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.evberen.mollie.rsp.AnchorDetail Bean) {
        // Moves the slot-0 listener to the new bean before storing it, so property notifications
        // from the replaced bean stop affecting this row.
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
        // Only observed slot 0 exists, so any other localFieldId returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.evberen.mollie.rsp.AnchorDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.evberen.mollie.rsp.AnchorDetail Bean, int fieldId) {
        // field id 0 means every property of the bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear share the lock with setBean and onChangeBean, so a change during
            // this pass sets a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanProfileNickname = null;
        java.lang.String beanShowCoverTrue = null;
        com.evberen.mollie.rsp.AnchorDetail bean = mBean;
        com.evberen.mollie.rsp.ProfileAnchor beanProfile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the cover value and the profile null.
                if (bean != null) {
                    // read bean.showCoverTrue()
                    beanShowCoverTrue = bean.showCoverTrue();
                    // read bean.profile
                    beanProfile = bean.getProfile();
                }


                // Either a null bean or a null profile leaves the nickname null, so textName gets
                // null text.
                if (beanProfile != null) {
                    // read bean.profile.nickname
                    beanProfileNickname = beanProfile.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // hotImage receives the whole bean, null included, rather than one derived property.
            com.evberen.mollie.bind.BindingAdapter.setNewHotTag(this.hotImage, bean);
            com.evberen.mollie.bind.BindingAdapter.setImageCover(this.imageCover, beanShowCoverTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, beanProfileNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
      flag mapping end*/
}
