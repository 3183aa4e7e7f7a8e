// Replacement for EditDrawableText (not served here): an EditText that reports a tap on one of its compound drawables to the onDrawableClickListener.
package com.mindorks.editdrawabletext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditDrawableText extends AppCompatEditText {

    private onDrawableClickListener drawableClickListener;

    public EditDrawableText(Context context) {
        super(context);
    }

    public EditDrawableText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableClickListener(onDrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    /** A release inside the band of a compound drawable (left, top, right, bottom) is that drawable's click. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawableClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            DrawablePosition target = touchedDrawable(event.getX(), event.getY());
            if (target != null) {
                drawableClickListener.onClick(target);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private DrawablePosition touchedDrawable(float x, float y) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables[0] != null && x < getCompoundPaddingLeft()) {
            return DrawablePosition.LEFT;
        }
        if (drawables[2] != null && x >= getWidth() - getCompoundPaddingRight()) {
            return DrawablePosition.RIGHT;
        }
        if (drawables[1] != null && y < getCompoundPaddingTop()) {
            return DrawablePosition.TOP;
        }
        if (drawables[3] != null && y >= getHeight() - getCompoundPaddingBottom()) {
            return DrawablePosition.BOTTOM;
        }
        return null;
    }
}
