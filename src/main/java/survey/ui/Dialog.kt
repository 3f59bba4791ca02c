/*
 * Plain holder of an optional image and a leave-button label; unlike GenericDialog it cannot be
 * parcelled.
 */
package survey.ui

import android.graphics.drawable.Drawable

data class Dialog(
    val image: Drawable?,
    val leaveButtonTitle: String
)
