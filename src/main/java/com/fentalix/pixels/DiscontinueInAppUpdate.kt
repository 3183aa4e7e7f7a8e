package com.fentalix.pixels

import android.app.Activity
import com.fentalix.pixels.enums.UpdateType

// Currently does nothing; onCancel is never invoked.
fun Activity.discontinueInAppUpdate(
    updateType: UpdateType,
    onCancel: ((Boolean) -> Unit) ? = null
){
}
