// Replacement for PulseCountDown (not served here): a plain text view, without the countdown animation.
package com.gusakov.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PulseCountDown extends TextView {

    public PulseCountDown(Context context) {
        super(context);
    }

    public PulseCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
