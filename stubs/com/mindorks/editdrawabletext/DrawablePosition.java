// Replacement for EditDrawableText (not served here): which compound drawable of the field was touched.
package com.mindorks.editdrawabletext;

public enum DrawablePosition {
    TOP, BOTTOM, LEFT, RIGHT
}
