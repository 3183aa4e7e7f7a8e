/*
 * Binds a main menu layout rooted at a ScrollView. The constructor resolves 29 view slots from the
 * inflated tree, passes them to the superclass as typed references and schedules a first binding
 * pass. The class holds no data variables and observes no fields, so its only state is
 * mDirtyFlags. invalidateAll sets that flag, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock.
 */
package com.norsaro.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norsaro.translator.R;

public class ActivityMainMenuScreenBindingImpl extends ActivityMainMenuScreenBinding {

    /**
     * Null because the binding resolves no included layouts here; slot 2 is wrapped separately
     * with NativeSmallBinding in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before invalidateAll
     * runs. Any non-zero value means a pass is owed.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    public ActivityMainMenuScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 29 covers slots 0 to 28. Slots 2 to 28 (27 slots) come from sViewsWithIds;
        // slots 0 and 1 have no ID entry here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityMainMenuScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable fields to track, which matches
        // onFieldChange. Slot 2 is wrapped with NativeSmallBinding.bind only when a view was found
        // there; otherwise null is passed in that position.
        super(bindingComponent, root, 0, (CardView) bindings[17], (ImageView) bindings[19], (TextView) bindings[20], (CardView) bindings[9], (LottieAnimationView) bindings[5], bindings[2] != null ? NativeSmallBinding.bind((View) bindings[2]) : null, (View) bindings[8], (CardView) bindings[21], (ConstraintLayout) bindings[22], (ImageView) bindings[23], (TextView) bindings[24], (ImageView) bindings[7], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[18], (View) bindings[4], (RelativeLayout) bindings[3], (LinearLayout) bindings[6], (ImageView) bindings[11], (TextView) bindings[12], (ConstraintLayout) bindings[10], (CardView) bindings[13], (ConstraintLayout) bindings[14], (ImageView) bindings[15], (TextView) bindings[16], (CardView) bindings[25], (LinearLayout) bindings[26], (ImageView) bindings[27], (TextView) bindings[28]);
        // Resets the tags on mainContainer and on the root ScrollView (slot 0) to null, before
        // setRootTag tags the root with this binding.
        this.mainContainer.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass runs even
        // though there is nothing to bind.
        invalidateAll();
    }

    static {
        sIncludes = null;

        // Keys each view ID to its slot in the bindings array, and the numbers must match the
        // indices the constructor reads. For example, R.id.OCRCardView maps to 17, and the
        // constructor casts bindings[17] to CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adViewContainer, 2);
        sViewsWithIds.put(R.id.rl_loading_animation, 3);
        sViewsWithIds.put(R.id.overlayView, 4);
        sViewsWithIds.put(R.id.adLoadAnim, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.drawerBtn, 7);
        sViewsWithIds.put(R.id.cardsContainer, 8);
        sViewsWithIds.put(R.id.TextTranslatecardView, 9);
        sViewsWithIds.put(R.id.translationContainer, 10);
        sViewsWithIds.put(R.id.translateIcon, 11);
        sViewsWithIds.put(R.id.translateTextView, 12);
        sViewsWithIds.put(R.id.voiceCardView, 13);
        sViewsWithIds.put(R.id.voiceCardViewClick, 14);
        sViewsWithIds.put(R.id.voiceIcon, 15);
        sViewsWithIds.put(R.id.voiceTextView, 16);
        sViewsWithIds.put(R.id.OCRCardView, 17);
        sViewsWithIds.put(R.id.ocrContainer, 18);
        sViewsWithIds.put(R.id.OCRIcon, 19);
        sViewsWithIds.put(R.id.OCRTextView, 20);
        sViewsWithIds.put(R.id.dictionaryCardView, 21);
        sViewsWithIds.put(R.id.dictionaryContainer, 22);
        sViewsWithIds.put(R.id.dictionaryIcon, 23);
        sViewsWithIds.put(R.id.dictionaryTextView, 24);
        sViewsWithIds.put(R.id.widgetCardView, 25);
        sViewsWithIds.put(R.id.widgetContainer, 26);
        sViewsWithIds.put(R.id.widgetIcon, 27);
        sViewsWithIds.put(R.id.widgetTextView, 28);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
