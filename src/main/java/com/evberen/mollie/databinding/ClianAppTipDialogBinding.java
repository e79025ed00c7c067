/*
 * Holds handles to the five named views of the clian_app_tip_dialog layout: an image, two text
 * fields and two text views, cancel and confirm. It supplies inflate and bind entry points for
 * that layout. All of them resolve to ViewDataBinding calls fixed to this layout's resource id.
 * The shorter overloads fill in DataBindingUtil's default component.
 */
package com.evberen.mollie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.mollie.R;

public abstract class ClianAppTipDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView confirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTips;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Takes views a subclass has already found and cast. Java requires the super call before the
     * final fields are assigned.
     */
    protected ClianAppTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       androidx.appcompat.widget.AppCompatTextView cancel,
                                       androidx.appcompat.widget.AppCompatTextView confirm,
                                       androidx.appcompat.widget.AppCompatImageView imageTip,
                                       androidx.appcompat.widget.AppCompatTextView tvTips,
                                       androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.imageTip = imageTip;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ClianAppTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClianAppTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClianAppTipDialogBinding>inflateInternal(inflater, R.layout.clian_app_tip_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ClianAppTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClianAppTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, which leaves both layout parameters and attaching to the
        // caller.
        return ViewDataBinding.<ClianAppTipDialogBinding>inflateInternal(inflater, R.layout.clian_app_tip_dialog, null, false, component);
    }

    public static ClianAppTipDialogBinding bind(@NonNull View view) {
        // Wraps a view inflated earlier without inflating the layout again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClianAppTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built. The view should be the root inflated
        // from clian_app_tip_dialog.
        return (ClianAppTipDialogBinding) bind(component, view, R.layout.clian_app_tip_dialog);
    }
}
