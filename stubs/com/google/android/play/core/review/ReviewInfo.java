// Stand-in for Play in-app review: the token of a review flow (carries nothing).
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }
}
