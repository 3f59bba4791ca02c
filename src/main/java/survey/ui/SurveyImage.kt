/*
 * Pairs a list of scores with the drawable, possibly null, shown for them.
 */
package survey.ui

import android.graphics.drawable.Drawable

data class SurveyImage(
    val scoreRange: List<Int>,
    val image: Drawable?
)
