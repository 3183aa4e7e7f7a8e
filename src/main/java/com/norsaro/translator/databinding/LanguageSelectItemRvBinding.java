/*
 * Declares the data-binding view holder for the language_select_item_rv row, exposing its root
 * ConstraintLayout and three child views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract: the object returned comes from
 * those ViewDataBinding calls, and callers use it through this type.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsaro.translator.R;

public abstract class LanguageSelectItemRvBinding extends ViewDataBinding {
  /**
   * The implementing class passes the layout's root ConstraintLayout here.
   */
  @NonNull
  public final ConstraintLayout containerId;

  @NonNull
  public final ImageView downloadLanguageModelIcon;

  @NonNull
  public final ImageView languageFlag;

  @NonNull
  public final TextView languageName;

  /**
   * Protected so that only subclasses construct it; the component, the root and the local field
   * count go straight to ViewDataBinding.
   */
  protected LanguageSelectItemRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerId, ImageView downloadLanguageModelIcon, ImageView languageFlag,
      TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerId = containerId;
    this.downloadLanguageModelIcon = downloadLanguageModelIcon;
    this.languageFlag = languageFlag;
    this.languageName = languageName;
  }

  @NonNull
  public static LanguageSelectItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.language_select_item_rv, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LanguageSelectItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates language_select_item_rv and binds it in one step; the explicit type argument fixes
    // the type of binding returned.
    return ViewDataBinding.<LanguageSelectItemRvBinding>inflateInternal(inflater, R.layout.language_select_item_rv, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageSelectItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.language_select_item_rv, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static LanguageSelectItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with no parent and never attaching.
    return ViewDataBinding.<LanguageSelectItemRvBinding>inflateInternal(inflater, R.layout.language_select_item_rv, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component like the inflate overloads
   * that take none.
   */
  public static LanguageSelectItemRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LanguageSelectItemRvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind gets this layout's id so it creates the binding for
    // language_select_item_rv, and the result is cast to this type.
    return (LanguageSelectItemRvBinding)bind(component, view, R.layout.language_select_item_rv);
  }
}
