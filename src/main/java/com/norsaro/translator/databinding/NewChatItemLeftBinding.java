/*
 * Gives typed access to the views of one new_chat_item_left entry: a LinearLayout root holding a
 * card, spoken and translated text, language flags and name, two speak buttons, a menu icon, a
 * divider and an overlay view. Both inflate overloads inflate the layout and pass the tree to
 * bind. bind finds all eleven children in a fixed order and either constructs the binding or
 * throws with the first ID that is absent. The binding holds only references that are fixed at
 * construction, so it can be kept with an item view and reused when that view is reused.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.norsaro.translator.R;

public final class NewChatItemLeftBinding implements ViewBinding {
/**
 * Private; getRoot exposes it as a LinearLayout, the root type that bind casts to.
 */
@NonNull
private final LinearLayout rootView;
/**
 * Typed as plain View, so any view class with this ID satisfies the lookup.
 */
@NonNull
public final View divider;
@NonNull
public final TextView language2NameForSpeak;
@NonNull
public final MaterialCardView leftCard;
/**
 * Also plain View, so bind only checks that it exists, not what class it is.
 */
@NonNull
public final View overlayView;
@NonNull
public final ImageButton speakBtnInConversation;
@NonNull
public final ImageButton speakBtnStopInConversation;
@NonNull
public final ImageView spokenFlag;
@NonNull
public final ImageView spokenMenu;
@NonNull
public final TextView textSpoken;
@NonNull
public final TextView textTranslation;
@NonNull
public final ImageView translationLanguageFlag;

/**
 * Private so that instances exist only after bind has found all eleven children.
 */
private NewChatItemLeftBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView language2NameForSpeak, @NonNull MaterialCardView leftCard,
      @NonNull View overlayView, @NonNull ImageButton speakBtnInConversation,
      @NonNull ImageButton speakBtnStopInConversation, @NonNull ImageView spokenFlag,
      @NonNull ImageView spokenMenu, @NonNull TextView textSpoken,
      @NonNull TextView textTranslation, @NonNull ImageView translationLanguageFlag) {
    this.rootView = rootView;
    this.divider = divider;
    this.language2NameForSpeak = language2NameForSpeak;
    this.leftCard = leftCard;
    this.overlayView = overlayView;
    this.speakBtnInConversation = speakBtnInConversation;
    this.speakBtnStopInConversation = speakBtnStopInConversation;
    this.spokenFlag = spokenFlag;
    this.spokenMenu = spokenMenu;
    this.textSpoken = textSpoken;
    this.textTranslation = textTranslation;
    this.translationLanguageFlag = translationLanguageFlag;
  }
@NonNull
@Override
    public LinearLayout getRoot() {
    return rootView;
  }
@NonNull
public static NewChatItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root whose layout_ attributes are not applied, since there is no parent
    // to make layout params from.
    return inflate(inflater, null, false);
  }
@NonNull
public static NewChatItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added below, if at
    // all, so bind sees the same tree in both cases. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_chat_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
@NonNull
public static NewChatItemLeftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported.
    int id;
    // Each null lookup leaves this block early, skipping the constructor and going to the throw
    // with id naming that view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource name keeps its mixed case and underscores, while the field uses the
      // camel-case form.
      id = R.id.language2_Name_for_speak;
      TextView language2NameForSpeak = ViewBindings.findChildViewById(rootView, id);
      if (language2NameForSpeak == null) {
        break missingId;
      }

      id = R.id.left_card;
      MaterialCardView leftCard = ViewBindings.findChildViewById(rootView, id);
      if (leftCard == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.speakBtnInConversation;
      ImageButton speakBtnInConversation = ViewBindings.findChildViewById(rootView, id);
      if (speakBtnInConversation == null) {
        break missingId;
      }

      id = R.id.speakBtnStopInConversation;
      ImageButton speakBtnStopInConversation = ViewBindings.findChildViewById(rootView, id);
      if (speakBtnStopInConversation == null) {
        break missingId;
      }

      id = R.id.spoken_flag;
      ImageView spokenFlag = ViewBindings.findChildViewById(rootView, id);
      if (spokenFlag == null) {
        break missingId;
      }

      id = R.id.spoken_menu;
      ImageView spokenMenu = ViewBindings.findChildViewById(rootView, id);
      if (spokenMenu == null) {
        break missingId;
      }

      id = R.id.text_spoken;
      TextView textSpoken = ViewBindings.findChildViewById(rootView, id);
      if (textSpoken == null) {
        break missingId;
      }

      id = R.id.text_translation;
      TextView textTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textTranslation == null) {
        break missingId;
      }

      id = R.id.translationLanguageFlag;
      ImageView translationLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (translationLanguageFlag == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new NewChatItemLeftBinding((LinearLayout) rootView, divider, language2NameForSpeak,
          leftCard, overlayView, speakBtnInConversation, speakBtnStopInConversation, spokenFlag,
          spokenMenu, textSpoken, textTranslation, translationLanguageFlag);
    }
    // Lookups run in the order above, so only the earliest missing view is named. Example: with
    // both spoken_flag and text_spoken absent, the message names spoken_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
