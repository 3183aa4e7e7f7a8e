/*
 * Requests review info from Play, then launches the review flow on this activity only if that
 * request succeeded; neither step reports its outcome to the caller.
 */
package com.fentalix.pixels

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

fun Activity.inAppReview() {
    val manager = ReviewManagerFactory.create(this)
    manager.requestReviewFlow().addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val reviewInfo = task.result
            reviewInfo.let {
                manager.launchReviewFlow(this, it).addOnCompleteListener { }
            }
        }
    }
}
