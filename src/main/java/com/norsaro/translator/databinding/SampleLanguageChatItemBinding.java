/*
 * Declares typed fields for the chat language item layout on top of the data-binding base class: a
 * download icon, a flag image and a name label. The class is abstract, and its static methods do
 * no view lookup of their own. They hand ViewDataBinding the sample_language_chat_item resource id
 * and cast what comes back, so the object returned is whatever the data-binding library builds for
 * that layout. The overloads that take no component fill in DataBindingUtil's default component
 * and then call the deprecated overloads that do take one.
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

public abstract class SampleLanguageChatItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView languageFlag;

  @NonNull
  public final TextView languageName;

  /**
   * Only stores the three views; the component, root and field count go to ViewDataBinding
   * unchanged.
   */
  protected SampleLanguageChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadIcon, ImageView languageFlag, TextView languageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIcon = downloadIcon;
    this.languageFlag = languageFlag;
    this.languageName = languageName;
  }

  @NonNull
  public static SampleLanguageChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleLanguageChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to the base class through attachToRoot, unlike the view-binding classes in
    // this package that add the view to the parent themselves.
    return ViewDataBinding.<SampleLanguageChatItemBinding>inflateInternal(inflater, R.layout.sample_language_chat_item, root, attachToRoot, component);
  }

  @NonNull
  public static SampleLanguageChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SampleLanguageChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag give a detached tree with no parent layout params.
    return ViewDataBinding.<SampleLanguageChatItemBinding>inflateInternal(inflater, R.layout.sample_language_chat_item, null, false, component);
  }

  public static SampleLanguageChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SampleLanguageChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SampleLanguageChatItemBinding)bind(component, view, R.layout.sample_language_chat_item);
  }
}
