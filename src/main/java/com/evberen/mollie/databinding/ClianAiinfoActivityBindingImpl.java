/*
 * Binds one AnchorDetail bean onto an already-inflated detail screen. The constructor maps sixteen
 * views, hands them to the superclass and schedules a full bind. setBean and observable changes on
 * the bean OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, reads the bean's profile, id and follow state into locals, and pushes them to the
 * head image, name, sex/ID text and follow text. The view model is stored but no view reads it
 * here.
 */
package com.evberen.mollie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public class ClianAiinfoActivityBindingImpl extends ClianAiinfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 4 are not listed, yet the constructor casts them to the refresh layout, head
        // image and three text views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroller, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.txt_heart, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.tv_heart_num, 10);
        sViewsWithIds.put(R.id.rg_card, 11);
        sViewsWithIds.put(R.id.mb_about_me, 12);
        sViewsWithIds.put(R.id.mb_card, 13);
        sViewsWithIds.put(R.id.card_red, 14);
        sViewsWithIds.put(R.id.viewpager2, 15);
    }

    // bit 0x1: bean, bit 0x4: bean.is_following, bit 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ClianAiinfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ClianAiinfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single bean registration
        // that setBean makes under id 0. The casts follow the superclass parameter order, not the
        // slot numbers.
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.AppCompatImageView) bindings[14],
                (com.google.android.material.imageview.ShapeableImageView) bindings[1],
                (android.widget.ImageView) bindings[6],
                (com.evberen.mollie.vtic.MyRadioButtonView) bindings[12],
                (com.evberen.mollie.vtic.MyRadioButtonView) bindings[13],
                (android.widget.ProgressBar) bindings[9],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0],
                (android.widget.RadioGroup) bindings[11],
                (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[5],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (android.view.View) bindings[7],
                (com.donkingliang.consecutivescroller.ConsecutiveViewPager2) bindings[15]
        );
        this.imageHead.setTag(null);
        this.refreshLayout.setTag(null);
        this.txtFollow.setTag(null);
        this.txtName.setTag(null);
        this.txtSexId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORs because bit 0x8 falls inside both masks used in
            // executeBindings, 0xd and 0x9. That bit alone makes every view refresh, so any
            // earlier bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 3 or 13 returns false, telling the caller this layout has no such
        // variable.
        if (3 == variableId) {
            setBean((com.evberen.mollie.rsp.AnchorDetail) variable);
        } else if (13 == variableId) {
            setViewModel((com.evberen.mollie.vml.DetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.evberen.mollie.rsp.AnchorDetail Bean) {
        // Registers the bean as observable local field 0, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.evberen.mollie.vml.DetailViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so changing the
        // view model alone updates no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((com.evberen.mollie.rsp.AnchorDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(com.evberen.mollie.rsp.AnchorDetail Bean, int fieldId) {
        // fieldId 0 marks the same bit as setBean. fieldId 1 marks only 0x4, which executeBindings
        // turns into a follow-text update alone. Any other field returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // set adds fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanProfileHead = null;
        boolean beanIs_following = false;
        java.lang.String beanProfileHeadIdApiSex = null;
        java.lang.String beanProfileSex = null;
        com.evberen.mollie.rsp.AnchorDetail Bean = mBean;
        int beanId = 0;
        java.lang.String beanProfileHeadIdApiNickname = null;
        com.evberen.mollie.rsp.ProfileAnchor beanProfile = null;

        // 0xd is 0x1 | 0x4 | 0x8. Flags of 0x4 pass here (0x4 & 0xd = 4) but fail the inner test
        // (0x4 & 0x9 = 0), so only the follow state is read.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                if (Bean != null) {
                    // read bean.profile
                    beanProfile = Bean.getProfile();
                    // read bean.id
                    beanId = Bean.getId();
                }


                // A null bean or profile leaves the strings null and beanId 0, so the
                // concatenation gives "null   ID:0". Sex "F" with id 42 gives "F   ID:42".
                if (beanProfile != null) {
                    // read bean.profile.head
                    beanProfileHead = beanProfile.getHead();
                    // read bean.profile.nickname
                    beanProfileHeadIdApiNickname = beanProfile.getNickname();
                    // read bean.profile.sex
                    beanProfileHeadIdApiSex = beanProfile.getSex();
                }


                // read (bean.profile.sex)+("   ID:")+(bean.id)
                beanProfileSex = (((beanProfileHeadIdApiSex) + ("   ID:"))) + (beanId);
            }
            // Read outside the 0x9 block so that a change flagged by 0x4 alone still refreshes it.
            // A null bean leaves it false.
            if (Bean != null) {
                // read bean.is_following
                beanIs_following = Bean.is_following();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.evberen.mollie.bind.BindingAdapter.setImageHead(this.imageHead, beanProfileHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, beanProfileHeadIdApiNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSexId, beanProfileSex);
        }
        // The mask matches the one that guarded the follow-state read above.
        if ((dirtyFlags & 0xdL) != 0) {

            com.evberen.mollie.bind.BindingAdapter.setFollowText(this.txtFollow, beanIs_following);
        }
    }
}
