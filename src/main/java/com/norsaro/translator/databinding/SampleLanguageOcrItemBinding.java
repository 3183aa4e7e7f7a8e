/*
 * Declares typed fields for the OCR language item layout, namely a download icon, a flag image and
 * a name label, on top of the data-binding base class. The class is abstract and looks up no views
 * itself. Every inflate and bind overload passes the sample_language_ocr_item resource id to
 * ViewDataBinding and casts the result. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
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

public abstract class SampleLanguageOcrItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadIconInOCR;

  @NonNull
  public final ImageView languageFlag;

  @NonNull
  public final TextView languageName;

  /**
   * Stores the three views and passes the component, root and field count on to ViewDataBinding
   * unchanged.
   */
  protected SampleLanguageOcrItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadIconInOCR, ImageView languageFlag, TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIconInOCR = downloadIconInOCR;
    this.languageFlag = languageFlag;
    this.languageName = languageName;
  }

  @NonNull
  public static SampleLanguageOcrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleLanguageOcrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new tree joins root is decided inside the base class by attachToRoot; no addView
    // call happens here.
    return ViewDataBinding.<SampleLanguageOcrItemBinding>inflateInternal(inflater, R.layout.sample_language_ocr_item, root, attachToRoot, component);
  }

  @NonNull
  public static SampleLanguageOcrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleLanguageOcrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a tree that is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<SampleLanguageOcrItemBinding>inflateInternal(inflater, R.layout.sample_language_ocr_item, null, false, component);
  }

  public static SampleLanguageOcrItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleLanguageOcrItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SampleLanguageOcrItemBinding)bind(component, view, R.layout.sample_language_ocr_item);
  }
}
