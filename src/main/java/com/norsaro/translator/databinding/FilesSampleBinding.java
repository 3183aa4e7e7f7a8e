/*
 * Binds a card item showing a thumbnail and a duration text. inflate creates the layout detached,
 * adds it to a parent only on request, and calls bind. bind casts the root to CardView and then
 * looks up the two children by id. The cardViewContainer field is the root itself. A missing
 * duration or thumbnail view makes bind throw a NullPointerException naming that id.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class FilesSampleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView thumbnail;

  private FilesSampleBinding(@NonNull CardView rootView, @NonNull CardView cardViewContainer,
      @NonNull TextView duration, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.duration = duration;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so the item root is
    // what bind receives.
    View root = inflater.inflate(R.layout.files_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesSampleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any id is checked.
      CardView cardViewContainer = (CardView) rootView;

      id = R.id.duration;
      // Duration is checked before thumbnail, so if both are missing only duration is named.
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new FilesSampleBinding((CardView) rootView, cardViewContainer, duration, thumbnail);
    }
    // id is the id of the failed lookup, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
