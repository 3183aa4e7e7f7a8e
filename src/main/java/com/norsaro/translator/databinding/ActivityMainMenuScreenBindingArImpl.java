/*
 * Concrete main-menu binding whose table maps 24 view ids to slots 1 to 24, with the root in slot
 * 0, for 25 slots in all. mapBindings fills the slot array, and the private constructor casts each
 * slot into the parent's fields. It wraps slot 1 as a NativeSmallBinding and passes null for the
 * three containers that have no slot. The layout has no variables, so the remaining methods just
 * cycle a single dirty flag.
 */
package com.norsaro.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsaro.translator.R;

public class ActivityMainMenuScreenBindingArImpl extends ActivityMainMenuScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included ad layout is reached through its id in the slot table rather than through
        // an include descriptor, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the root view of the included ad layout, which the constructor wraps in
        // NativeSmallBinding.
        sViewsWithIds.put(R.id.adViewContainer, 1);
        sViewsWithIds.put(R.id.rl_loading_animation, 2);
        sViewsWithIds.put(R.id.overlayView, 3);
        sViewsWithIds.put(R.id.adLoadAnim, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.drawerBtn, 6);
        sViewsWithIds.put(R.id.cardsContainer, 7);
        sViewsWithIds.put(R.id.TextTranslatecardView, 8);
        sViewsWithIds.put(R.id.translateIcon, 9);
        sViewsWithIds.put(R.id.translateTextView, 10);
        sViewsWithIds.put(R.id.voiceCardView, 11);
        sViewsWithIds.put(R.id.voiceCardViewClick, 12);
        sViewsWithIds.put(R.id.voiceIcon, 13);
        sViewsWithIds.put(R.id.voiceTextView, 14);
        sViewsWithIds.put(R.id.OCRCardView, 15);
        sViewsWithIds.put(R.id.OCRIcon, 16);
        sViewsWithIds.put(R.id.OCRTextView, 17);
        sViewsWithIds.put(R.id.dictionaryCardView, 18);
        sViewsWithIds.put(R.id.dictionaryIcon, 19);
        sViewsWithIds.put(R.id.dictionaryTextView, 20);
        sViewsWithIds.put(R.id.widgetCardView, 21);
        sViewsWithIds.put(R.id.widgetContainer, 22);
        sViewsWithIds.put(R.id.widgetIcon, 23);
        sViewsWithIds.put(R.id.widgetTextView, 24);
    }

    public ActivityMainMenuScreenBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 table slots plus slot 0 for the root; a new slot 25 would need this count
        // raised to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMainMenuScreenBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slot 1 becomes NativeSmallBinding.bind of
        // that view, or null if the slot is empty. Slots 0, 3 and 7 are null-guarded before
        // casting. dictionaryContainer, ocrContainer and translationContainer always get null. The
        // other indices must match the table; for example, OCRCardView reads bindings[15] because
        // R.id.OCRCardView maps to 15.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , bindings[1] != null ? NativeSmallBinding.bind((android.view.View) bindings[1]) : null
            , bindings[7] != null ? (android.view.View) bindings[7] : null
            , (androidx.cardview.widget.CardView) bindings[18]
            , null
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , bindings[0] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] : null
            , null
            , bindings[3] != null ? (android.view.View) bindings[3] : null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , null
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // mainContainer is slot 0, the root; clearing its plain layout tag happens before
        // setRootTag links the root to this binding.
        this.mainContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; it replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id while storing nothing; no field here holds a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so a change notification never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to apply; clearing the flag is what ends the pending state
            // reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
