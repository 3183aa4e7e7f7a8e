/*
 * Gives typed access to the page_scanner_floating_btn layout: a CardView root holding two image
 * buttons, two language text views and a swap image. The inflate overloads build the tree and hand
 * it to bind. bind looks up the five children in a fixed order and either constructs the binding
 * or throws, naming the first ID it cannot find. An instance only holds these references, which
 * are fixed at construction.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class PageScannerFloatingBtnBinding implements ViewBinding {
/**
 * Private; getRoot returns it typed as CardView.
 */
@NonNull
private final CardView rootView;
/**
 * The field name matches its resource ID exactly, including the leading capital letter.
 */
@NonNull
public final ImageButton FullScreenContent;
@NonNull
public final ImageButton clearTextBtn;
@NonNull
public final TextView language1TextViewInHomeFragment;
@NonNull
public final TextView language2TextViewInHomeFragment;
/**
 * Typed as ImageView rather than a button, so this lookup accepts any ImageView subclass with this
 * ID.
 */
@NonNull
public final ImageView swapLanguagesBtnInHomeFragment;

/**
 * Private so that every instance has passed all five lookups and so has no null fields.
 */
private PageScannerFloatingBtnBinding(@NonNull CardView rootView,
      @NonNull ImageButton FullScreenContent, @NonNull ImageButton clearTextBtn,
      @NonNull TextView language1TextViewInHomeFragment,
      @NonNull TextView language2TextViewInHomeFragment,
      @NonNull ImageView swapLanguagesBtnInHomeFragment) {
    this.rootView = rootView;
    this.FullScreenContent = FullScreenContent;
    this.clearTextBtn = clearTextBtn;
    this.language1TextViewInHomeFragment = language1TextViewInHomeFragment;
    this.language2TextViewInHomeFragment = language2TextViewInHomeFragment;
    this.swapLanguagesBtnInHomeFragment = swapLanguagesBtnInHomeFragment;
  }
@NonNull
@Override
    public CardView getRoot() {
    return rootView;
  }
@NonNull
public static PageScannerFloatingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes produce no layout params, so the caller sets
    // them when adding the view.
    return inflate(inflater, null, false);
  }
@NonNull
public static PageScannerFloatingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps one path into bind. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.page_scanner_floating_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
@NonNull
public static PageScannerFloatingBtnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor, and leaves id on that
    // view for the error message.
    missingId: {
      id = R.id.FullScreenContent;
      ImageButton FullScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (FullScreenContent == null) {
        break missingId;
      }

      id = R.id.clearTextBtn;
      ImageButton clearTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearTextBtn == null) {
        break missingId;
      }

      id = R.id.language1_text_view_in_home_fragment;
      TextView language1TextViewInHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (language1TextViewInHomeFragment == null) {
        break missingId;
      }

      id = R.id.language2_text_view_in_home_fragment;
      TextView language2TextViewInHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (language2TextViewInHomeFragment == null) {
        break missingId;
      }

      id = R.id.swap_languages_btn_in_home_fragment;
      ImageView swapLanguagesBtnInHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (swapLanguagesBtnInHomeFragment == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new PageScannerFloatingBtnBinding((CardView) rootView, FullScreenContent, clearTextBtn,
          language1TextViewInHomeFragment, language2TextViewInHomeFragment,
          swapLanguagesBtnInHomeFragment);
    }
    // Example: if clearTextBtn and swap_languages_btn_in_home_fragment are both missing, the
    // FullScreenContent lookup passes, id stops at R.id.clearTextBtn, and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
