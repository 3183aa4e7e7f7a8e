/*
 * Holds typed references to each of the twelve child views with an id in the overlay screen
 * layout, so callers reach them without repeated lookups. Every instance goes through bind.
 * inflate creates the layout detached, adds it to the parent only when asked, then passes the root
 * to bind. bind looks up the children in a fixed order and throws a NullPointerException naming
 * the first missing id, so a partly filled object is never returned. The root must be a
 * LinearLayout because bind casts it, and all fields are final and set once.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norsaro.translator.R;

public final class CustomOverlayScreenActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it already typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView StopSpeaking;

  @NonNull
  public final ImageButton btn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView copyContent;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CircularProgressIndicator materialProgressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textviewData;

  @NonNull
  public final TextView textviewData2;

  @NonNull
  public final ImageView volumeBtnCardView2;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private CustomOverlayScreenActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView StopSpeaking, @NonNull ImageButton btn, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull ImageView copyContent,
      @NonNull TextView languageTextView, @NonNull LinearLayout linearLayout,
      @NonNull CircularProgressIndicator materialProgressIndicator,
      @NonNull RecyclerView recyclerView, @NonNull TextView textviewData,
      @NonNull TextView textviewData2, @NonNull ImageView volumeBtnCardView2) {
    this.rootView = rootView;
    this.StopSpeaking = StopSpeaking;
    this.btn = btn;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.copyContent = copyContent;
    this.languageTextView = languageTextView;
    this.linearLayout = linearLayout;
    this.materialProgressIndicator = materialProgressIndicator;
    this.recyclerView = recyclerView;
    this.textviewData = textviewData;
    this.textviewData2 = textviewData2;
    this.volumeBtnCardView2 = volumeBtnCardView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOverlayScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOverlayScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root rather than
    // the parent, which is what bind needs; parent is still passed so matching layout params are
    // built.
    View root = inflater.inflate(R.layout.custom_overlay_screen_activity, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOverlayScreenActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the return, so
    // reaching the end of the block means all twelve views were found.
    missingId: {
      id = R.id.StopSpeaking;
      // findChildViewById searches the descendants of rootView. The order of lookups decides which
      // id is reported when several are missing: if both btn and recyclerView are absent, only btn
      // is named.
      ImageView StopSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (StopSpeaking == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.copy_content;
      ImageView copyContent = ViewBindings.findChildViewById(rootView, id);
      if (copyContent == null) {
        break missingId;
      }

      id = R.id.language_text_view;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.material_progress_indicator;
      CircularProgressIndicator materialProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (materialProgressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textviewData;
      TextView textviewData = ViewBindings.findChildViewById(rootView, id);
      if (textviewData == null) {
        break missingId;
      }

      id = R.id.textviewData2;
      TextView textviewData2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewData2 == null) {
        break missingId;
      }

      id = R.id.volume_btn_card_view_2;
      ImageView volumeBtnCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (volumeBtnCardView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every id
      // was found.
      return new CustomOverlayScreenActivityBinding((LinearLayout) rootView, StopSpeaking, btn,
          cardView, cardView2, copyContent, languageTextView, linearLayout,
          materialProgressIndicator, recyclerView, textviewData, textviewData2, volumeBtnCardView2);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
