/*
 * Exposes the nine widgets of the clian_app_feedback_viewe layout as public final fields. It
 * offers four inflate overloads and two bind overloads for a view that is already inflated. Each
 * convenience overload supplies DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart calls into ViewDataBinding with this layout's resource id.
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

public abstract class ClianAppFeedbackVieweBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton arHarassment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton arMalicious;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton arOther;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton arSexual;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton arViolent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView confirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etFeedback;
    @NonNull
    public final android.widget.RadioGroup rGroup;

    /**
     * The parameter order is the contract a subclass follows when it passes views by slot. Five
     * parameters share one radio-button type, so swapping two in that call would still compile but
     * put the wrong widget in a field.
     */
    protected ClianAppFeedbackVieweBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           androidx.appcompat.widget.AppCompatRadioButton arHarassment,
                                           androidx.appcompat.widget.AppCompatRadioButton arMalicious,
                                           androidx.appcompat.widget.AppCompatRadioButton arOther,
                                           androidx.appcompat.widget.AppCompatRadioButton arSexual,
                                           androidx.appcompat.widget.AppCompatRadioButton arViolent,
                                           androidx.appcompat.widget.AppCompatTextView cancel,
                                           androidx.appcompat.widget.AppCompatTextView confirm,
                                           androidx.appcompat.widget.AppCompatEditText etFeedback,
                                           android.widget.RadioGroup rGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arHarassment = arHarassment;
        this.arMalicious = arMalicious;
        this.arOther = arOther;
        this.arSexual = arSexual;
        this.arViolent = arViolent;
        this.cancel = cancel;
        this.confirm = confirm;
        this.etFeedback = etFeedback;
        this.rGroup = rGroup;
    }

    @NonNull
    public static ClianAppFeedbackVieweBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClianAppFeedbackVieweBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent ends here. The resource id is fixed, so only the
        // parent, attach choice and component vary.
        return ViewDataBinding.<ClianAppFeedbackVieweBinding>inflateInternal(inflater, R.layout.clian_app_feedback_viewe, root, attachToRoot, component);
    }

    @NonNull
    public static ClianAppFeedbackVieweBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClianAppFeedbackVieweBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root to a hierarchy itself.
        return ViewDataBinding.<ClianAppFeedbackVieweBinding>inflateInternal(inflater, R.layout.clian_app_feedback_viewe, null, false, component);
    }

    public static ClianAppFeedbackVieweBinding bind(@NonNull View view) {
        // Creates a binding over an existing view without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClianAppFeedbackVieweBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a clian_app_feedback_viewe layout. The resource id lets
        // ViewDataBinding build the matching binding class.
        return (ClianAppFeedbackVieweBinding) bind(component, view, R.layout.clian_app_feedback_viewe);
    }
}
