/*
 * Binds the chat room page layout to four variables: a token string, a name string, a
 * GameViewModel and a head string. Each setter stores its value, sets one bit in mDirtyFlags under
 * a lock, notifies observers and schedules a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The view model's store click reaches the
 * store button and the diamond text through one reused OnClickListenerImpl, and the constructor's
 * invalidateAll call makes the first pass fill every view.
 */
package com.evberen.mollie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.mollie.R;

public class ClianChatroomViewPageBindingImpl extends ClianChatroomViewPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 25 of the bindings array so mapBindings can find those views
        // by id; slots 0 to 4 have no entry here and are filled from the layout's binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_ai, 5);
        sViewsWithIds.put(R.id.cover_ai_thumb, 6);
        sViewsWithIds.put(R.id.up_layout, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_chat_model, 9);
        sViewsWithIds.put(R.id.gameList, 10);
        sViewsWithIds.put(R.id.relative_pop, 11);
        sViewsWithIds.put(R.id.tv_rate_pop, 12);
        sViewsWithIds.put(R.id.notice_card, 13);
        sViewsWithIds.put(R.id.cl_down, 14);
        sViewsWithIds.put(R.id.ll_edit, 15);
        sViewsWithIds.put(R.id.iv_translate, 16);
        sViewsWithIds.put(R.id.rl_edit, 17);
        sViewsWithIds.put(R.id.edit_content, 18);
        sViewsWithIds.put(R.id.iv_send, 19);
        sViewsWithIds.put(R.id.iv_more, 20);
        sViewsWithIds.put(R.id.ll_menu_layout, 21);
        sViewsWithIds.put(R.id.mt_scene, 22);
        sViewsWithIds.put(R.id.mt_cards, 23);
        sViewsWithIds.put(R.id.mt_feedback, 24);
        sViewsWithIds.put(R.id.mt_delete, 25);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    private OnClickListenerImpl mVmStoreClickAndroidViewViewOnClickListener;

    public ClianChatroomViewPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each index from 0 to 25 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ClianChatroomViewPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot from bindings and passes it in the superclass parameter order,
        // so a slot changed in sViewsWithIds must change here too; the 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.evberen.mollie.vtic.ClearScreenLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the binding tags on the views that executeBindings writes, after mapBindings has
        // used those tags to locate them.
        this.clearView.setTag(null);
        this.ivHead.setTag(null);
        // Slot 2 has no superclass field, so its TextView is kept here as the target for the name
        // text.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mtStore.setTag(null);
        this.tvDiamond.setTag(null);
        setRootTag(root);
        // Sets the all-views bit, so the first executeBindings runs every update block even while
        // every variable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is included in every mask in
                // executeBindings and on its own forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its typed setter. The cast throws ClassCastException on a
        // wrong type, and an unknown id returns false without touching state.
        if (11 == variableId) {
            setToken((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setVm((com.evberen.mollie.vml.GameViewModel) variable);
        }
        else if (6 == variableId) {
            setHead((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToken(@Nullable java.lang.String Token) {
        this.mToken = Token;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.evberen.mollie.vml.GameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHead(@Nullable java.lang.String Head) {
        this.mHead = Head;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String token = mToken;
        java.lang.String name = mName;
        com.evberen.mollie.vml.GameViewModel vm = mVm;
        java.lang.String head = mHead;
        OnClickListenerImpl vmStoreClickAndroidViewViewOnClickListener = null;
        // 0x14 is the vm bit plus the all-views bit. When vm is null the listener local stays
        // null, so both store views lose their click listener.
        if ((dirtyFlags & 0x14L) != 0) {
            // read vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                    // read vm::storeClick
                    if (mVmStoreClickAndroidViewViewOnClickListener == null) {
                        vmStoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mVmStoreClickAndroidViewViewOnClickListener = vmStoreClickAndroidViewViewOnClickListener;
                    }

                    vmStoreClickAndroidViewViewOnClickListener = mVmStoreClickAndroidViewViewOnClickListener.setValue(vm);
            }
        }
        // Example: after setHead alone, dirtyFlags is 0x8. 0x8 & 0x18 is nonzero, so only the head
        // image is reloaded, while 0x8 masked with 0x12, 0x14 or 0x11 gives zero.
        if ((dirtyFlags & 0x18L) != 0) {
            com.evberen.mollie.bind.BindingAdapter.setImageHead(this.ivHead, head);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // Uses the same condition as the listener block above, so these views always get the
        // listener built in this pass.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mtStore.setOnClickListener(vmStoreClickAndroidViewViewOnClickListener);
            this.tvDiamond.setOnClickListener(vmStoreClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, token);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evberen.mollie.vml.GameViewModel value;
        public OnClickListenerImpl setValue(com.evberen.mollie.vml.GameViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the listener instead of
            // attaching one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to storeClick on the model from the latest
            // setValue. That model is non-null whenever this listener is attached.
            this.value.storeClick(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): token
        flag 1 (0x2L): name
        flag 2 (0x4L): vm
        flag 3 (0x8L): head
        flag 4 (0x10L): null
    flag mapping end*/
}
