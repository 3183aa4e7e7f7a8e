/*
 * Wraps the activity_ocrgallery layout in an object holding ten required child views as final
 * fields; the layout's root must be a RelativeLayout. inflate builds the view tree and passes its
 * root to bind. bind looks up each child by ID in a fixed order. It either returns a fully
 * populated instance or throws a NullPointerException naming the first ID it could not find.
 * Instances are only created through bind and do not change afterwards.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norsaro.translator.R;

public final class ActivityOcrgalleryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView adLoadAnim;

    @NonNull
    public final CardView card;

    @NonNull
    public final FrameLayout frameLayoutNative;

    @NonNull
    public final ImageView galleryCamera;

    @NonNull
    public final TextView nothingFound;

    @NonNull
    public final View overlayView;

    /**
     * Typed as RelativeLayout, like rlLoadingAnimation, so callers get a container here rather
     * than a progress widget.
     */
    @NonNull
    public final RelativeLayout progressBar;

    @NonNull
    public final RecyclerView recyclerviewDir;

    @NonNull
    public final RecyclerView recyclerviewFiles;

    @NonNull
    public final RelativeLayout rlLoadingAnimation;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ActivityOcrgalleryBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView adLoadAnim, @NonNull CardView card,
            @NonNull FrameLayout frameLayoutNative, @NonNull ImageView galleryCamera,
            @NonNull TextView nothingFound, @NonNull View overlayView,
            @NonNull RelativeLayout progressBar, @NonNull RecyclerView recyclerviewDir,
            @NonNull RecyclerView recyclerviewFiles, @NonNull RelativeLayout rlLoadingAnimation) {
        this.rootView = rootView;
        this.adLoadAnim = adLoadAnim;
        this.card = card;
        this.frameLayoutNative = frameLayoutNative;
        this.galleryCamera = galleryCamera;
        this.nothingFound = nothingFound;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.recyclerviewDir = recyclerviewDir;
        this.recyclerviewFiles = recyclerviewFiles;
        this.rlLoadingAnimation = rlLoadingAnimation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOcrgalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root receives no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOcrgalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false but still passes parent, so the root gets
        // layout params generated by that parent. When attachToParent is set, addView does the
        // attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ocrgallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOcrgalleryBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so after a break it names the view that was not
        // found.
        int id;
        // Each lookup breaks out of this labeled block on the first null, and the return inside
        // runs only if all ten succeed. Example: if R.id.card is absent, adLoadAnim is found, id
        // becomes R.id.card, and the break skips the remaining eight lookups.
        missingId: {
            id = R.id.adLoadAnim;
            // findChildViewById searches the views below rootView, not rootView itself.
            LottieAnimationView adLoadAnim = ViewBindings.findChildViewById(rootView, id);
            if (adLoadAnim == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.frame_layout_native;
            FrameLayout frameLayoutNative = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutNative == null) {
                break missingId;
            }

            id = R.id.gallery_camera;
            ImageView galleryCamera = ViewBindings.findChildViewById(rootView, id);
            if (galleryCamera == null) {
                break missingId;
            }

            id = R.id.nothingFound;
            TextView nothingFound = ViewBindings.findChildViewById(rootView, id);
            if (nothingFound == null) {
                break missingId;
            }

            id = R.id.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerview_dir;
            RecyclerView recyclerviewDir = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewDir == null) {
                break missingId;
            }

            id = R.id.recyclerview_files;
            RecyclerView recyclerviewFiles = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewFiles == null) {
                break missingId;
            }

            id = R.id.rl_loading_animation;
            RelativeLayout rlLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (rlLoadingAnimation == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a RelativeLayout, even if
            // every child was found.
            return new ActivityOcrgalleryBinding((RelativeLayout) rootView, adLoadAnim, card,
                    frameLayoutNative, galleryCamera, nothingFound, overlayView, progressBar,
                    recyclerviewDir, recyclerviewFiles, rlLoadingAnimation);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, which is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
