/*
 * Holds the old and new TextView and their animators, an empty list by default.
 */
package countdown

import android.animation.ObjectAnimator
import android.widget.TextView

data class CountDownWidgetAnimationData(
  val oldView: TextView,
  val newView: TextView,
  val animations: List<ObjectAnimator> = emptyList()
)
