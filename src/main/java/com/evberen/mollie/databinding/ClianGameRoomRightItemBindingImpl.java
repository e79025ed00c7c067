/*
 * Concrete binding for the right-side (sent) game-room message row. It maps nine layout views into
 * fields and, whenever its dirty mask is set, copies a GameMessage's content, sending and error
 * flags, and show-time and send-time values into the views. setBean and invalidateAll set mask
 * bits and request a rebind. executeBindings then snapshots and clears the mask under the object
 * lock and, if either bit is set, rewrites all five bound view properties. No observable field is
 * registered, so edits to the bean after setBean take effect only on the next setBean or
 * invalidateAll.
 */
package com.evberen.mollie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public class ClianGameRoomRightItemBindingImpl extends ClianGameRoomRightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id rather than by binding tag and fill slots 5 to 8. Slots
        // 1 to 4 and the root in slot 0 come from tags.
        sViewsWithIds.put(R.id.message_status_view, 5);
        sViewsWithIds.put(R.id.come_message_view, 6);
        sViewsWithIds.put(R.id.image_delete, 7);
        sViewsWithIds.put(R.id.image_copy, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ClianGameRoomRightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, tagged views 1 to 4, and id-only views 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ClianGameRoomRightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters, for example 4 is comeMessageTv, 2 is messageSendingPro, 3 is
        // ivResend and 1 is receiveTime. The leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Only views that had binding tags are cleared. The id-only views 5 to 8 never carried
        // one.
        this.comeMessageTv.setTag(null);
        this.ivResend.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.messageSendingPro.setTag(null);
        this.receiveTime.setTag(null);
        // Stores this binding on root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which still satisfies the 0x3 test in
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
        // Id 3 routes to setBean. Any other id returns false, so the caller knows nothing was set.
        if (3 == variableId) {
            setBean((com.garvotix.cn.oracalib.GameMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garvotix.cn.oracalib.GameMessage Bean) {
        // The bean is stored and marked dirty before the rebind request, so the pass that follows
        // sees it.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a concurrent setBean sets a new bit
        // and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanIsSendError = false;
        com.garvotix.cn.oracalib.GameMessage bean = mBean;
        java.lang.String beanContent = null;
        boolean beanIsSending = false;
        boolean showShowTime = false;
        java.lang.Long beanSendTime = null;
        int beanShowTime = 0;

        // Either the bean bit or the invalidate bit causes all properties to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves null content, false flags, time 0 and null sendTime for the
                // adapters.
                if (bean != null) {
                    // read bean.isSendError()
                    beanIsSendError = bean.isSendError();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.isSending()
                    beanIsSending = bean.isSending();
                    // read bean.showTime
                    beanShowTime = bean.getShowTime();
                    // read bean.sendTime
                    beanSendTime = bean.getSendTime();
                }


                // read bean.showTime == 1 ? true : false
                showShowTime = (beanShowTime == 1) ? true : false;
        }
        // receiveTime is visible only when showTime is exactly 1, for example 1 gives true and 0
        // gives false.
        if ((dirtyFlags & 0x3L) != 0) {

            // Message text goes through the library's TextViewBindingAdapter, unlike the app's own
            // adapter calls below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comeMessageTv, beanContent);
            // ivResend follows isSendError and messageSendingPro follows isSending. The two flags
            // are applied independently.
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.ivResend, beanIsSendError);
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.messageSendingPro, beanIsSending);
            com.evberen.mollie.bind.BindingAdapter.setVisible(this.receiveTime, showShowTime);
            com.evberen.mollie.bind.BindingAdapter.setTime(this.receiveTime, beanSendTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
      flag mapping end*/
}
