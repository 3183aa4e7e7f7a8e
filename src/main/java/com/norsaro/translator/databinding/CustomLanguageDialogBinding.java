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

/**
 * Abstract data-binding base for custom_language_dialog, one row of the OCR screen's language
 * list (OCRTranslateAdapter): the language's flag and name.
 */
public abstract class CustomLanguageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView languageFlag;

  @NonNull
  public final TextView languageName;

  protected CustomLanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView languageFlag, TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageFlag = languageFlag;
    this.languageName = languageName;
  }

  @NonNull
  public static CustomLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLanguageDialogBinding>inflateInternal(inflater, R.layout.custom_language_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomLanguageDialogBinding>inflateInternal(inflater, R.layout.custom_language_dialog, null, false, component);
  }

  public static CustomLanguageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLanguageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomLanguageDialogBinding)bind(component, view, R.layout.custom_language_dialog);
  }
}
