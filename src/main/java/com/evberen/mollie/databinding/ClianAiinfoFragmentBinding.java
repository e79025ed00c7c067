/*
 * Declares typed handles for the views of the clian_aiinfo_fragment layout and static entry points
 * that either inflate that layout or bind to an already-inflated view of it. Every path ends in a
 * ViewDataBinding call fixed to this layout's resource id. The non-deprecated overloads only fill
 * in DataBindingUtil's default component.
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

public abstract class ClianAiinfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.evberen.mollie.vtic.DanMuView danMuView;
    @NonNull
    public final com.donkingliang.labels.LabelsView labelNsfw;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llLab;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.TextView tvIntro;

    /**
     * Each handle is final and assigned once here from views a subclass has already mapped.
     * _localFieldCount sizes the base class's slots for observed fields.
     */
    protected ClianAiinfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         com.evberen.mollie.vtic.DanMuView danMuView,
                                         com.donkingliang.labels.LabelsView labelNsfw,
                                         androidx.appcompat.widget.LinearLayoutCompat llLab,
                                         androidx.core.widget.NestedScrollView nestedScrollView,
                                         android.widget.TextView tvIntro
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.danMuView = danMuView;
        this.labelNsfw = labelNsfw;
        this.llLab = llLab;
        this.nestedScrollView = nestedScrollView;
        this.tvIntro = tvIntro;
    }

    @NonNull
    public static ClianAiinfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClianAiinfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClianAiinfoFragmentBinding>inflateInternal(inflater, R.layout.clian_aiinfo_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ClianAiinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClianAiinfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root has no parent and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<ClianAiinfoFragmentBinding>inflateInternal(inflater, R.layout.clian_aiinfo_fragment, null, false, component);
    }

    public static ClianAiinfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClianAiinfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build. The view should be the
        // root of a clian_aiinfo_fragment layout.
        return (ClianAiinfoFragmentBinding) bind(component, view, R.layout.clian_aiinfo_fragment);
    }
}
