/*
 * Declares the data binding type for one row of a language list, which holds a download icon, a
 * flag image and a name text. The class is abstract: the data binding runtime picks the concrete
 * subclass from the row layout, and every inflate and bind overload ends in that runtime together
 * with a binding component. The overloads without a component use DataBindingUtil's default
 * component, while the deprecated ones accept an explicit component.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsaro.translator.R;

public abstract class CustomRecyclerLanguageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView downloadLanguageModelIcon;

    @NonNull
    public final ImageView languageFlag;

    @NonNull
    public final TextView languageName;

    /**
     * Passes the component, root and field count up to ViewDataBinding, then stores the three
     * child views the subclass found.
     */
    protected CustomRecyclerLanguageItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView downloadLanguageModelIcon, ImageView languageFlag,
        TextView languageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadLanguageModelIcon = downloadLanguageModelIcon;
        this.languageFlag = languageFlag;
        this.languageName = languageName;
    }

    @NonNull
    public static CustomRecyclerLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomRecyclerLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout and returns the binding registered for it; with
        // attachToRoot true the row is also added to root.
        return ViewDataBinding.<CustomRecyclerLanguageItemBinding>inflateInternal(inflater, R.layout.custom_recycler_language_item, root, attachToRoot, component);
    }

    @NonNull
    public static CustomRecyclerLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomRecyclerLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attach, so the row is inflated without layout params from a parent.
        return ViewDataBinding.<CustomRecyclerLanguageItemBinding>inflateInternal(inflater, R.layout.custom_recycler_language_item, null, false, component);
    }

    public static CustomRecyclerLanguageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomRecyclerLanguageItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The inherited static bind returns a ViewDataBinding for the given layout id, hence the
        // cast, which assumes the view was inflated from this row layout.
        return (CustomRecyclerLanguageItemBinding)bind(component, view, R.layout.custom_recycler_language_item);
    }
}
