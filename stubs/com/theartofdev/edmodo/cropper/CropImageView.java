// Replacement for Android-Image-Cropper (not served here): only the Guidelines setting that callers pass (the replacement draws no crop window).
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
