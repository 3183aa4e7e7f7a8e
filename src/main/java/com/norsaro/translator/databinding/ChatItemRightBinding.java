/*
 * Binds the chat_item_right layout, a RelativeLayout holding nine required views: a divider, a
 * card, two image buttons, three images and two text views. bind checks them in a fixed order and
 * returns a binding only when all nine are found. Otherwise it throws a NullPointerException
 * naming the first absent id. Each inflate call creates a new view tree with its own binding, and
 * the binding keeps no state beyond these references.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class ChatItemRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so without a cast only base View methods such as visibility apply.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CardView rightCard;

  /**
   * speakBtnInConversation and stopPeakBtn are both ImageButtons; the field names follow their ids
   * exactly.
   */
  @NonNull
  public final ImageButton speakBtnInConversation;

  /**
   * spokenFlag, spokenMenu and translationLanguageFlag share the ImageView type, so mixing them up
   * in code compiles but points at the wrong image.
   */
  @NonNull
  public final ImageView spokenFlag;

  @NonNull
  public final ImageView spokenMenu;

  @NonNull
  public final ImageButton stopPeakBtn;

  /**
   * textSpoken and textTranslation are separate TextViews inside the same item; setting one does
   * not touch the other.
   */
  @NonNull
  public final TextView textSpoken;

  @NonNull
  public final TextView textTranslation;

  @NonNull
  public final ImageView translationLanguageFlag;

  /**
   * Private and called only from bind. The argument order must match the call there, because
   * adjacent parameters share types (two ImageButtons, two ImageViews, two TextViews) and a swap
   * would compile.
   */
  private ChatItemRightBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull CardView rightCard, @NonNull ImageButton speakBtnInConversation,
      @NonNull ImageView spokenFlag, @NonNull ImageView spokenMenu,
      @NonNull ImageButton stopPeakBtn, @NonNull TextView textSpoken,
      @NonNull TextView textTranslation, @NonNull ImageView translationLanguageFlag) {
    this.rootView = rootView;
    this.divider = divider;
    this.rightCard = rightCard;
    this.speakBtnInConversation = speakBtnInConversation;
    this.spokenFlag = spokenFlag;
    this.spokenMenu = spokenMenu;
    this.stopPeakBtn = stopPeakBtn;
    this.textSpoken = textSpoken;
    this.textTranslation = textTranslation;
    this.translationLanguageFlag = translationLanguageFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the root get LayoutParams from that container even when attachToParent
   * is false. A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ChatItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws while the root is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ChatItemRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider is checked first, so when several views are missing, it is the one reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.right_card;
      CardView rightCard = ViewBindings.findChildViewById(rootView, id);
      if (rightCard == null) {
        break missingId;
      }

      id = R.id.speakBtnInConversation;
      ImageButton speakBtnInConversation = ViewBindings.findChildViewById(rootView, id);
      if (speakBtnInConversation == null) {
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

      id = R.id.stopPeakBtn;
      ImageButton stopPeakBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopPeakBtn == null) {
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

      // Reached only after all nine lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ChatItemRightBinding((RelativeLayout) rootView, divider, rightCard,
          speakBtnInConversation, spokenFlag, spokenMenu, stopPeakBtn, textSpoken, textTranslation,
          translationLanguageFlag);
    }
    // The message carries the resource name of the id that broke out of the block, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
