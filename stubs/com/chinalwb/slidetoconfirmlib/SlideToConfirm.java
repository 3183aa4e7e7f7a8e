// Replacement for SlideToConfirm (not served here): a plain FrameLayout, without the slide gesture.
package com.chinalwb.slidetoconfirmlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlideToConfirm extends FrameLayout {

    public SlideToConfirm(Context context) {
        super(context);
    }

    public SlideToConfirm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
