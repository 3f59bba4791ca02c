/*
 * Contract for a coach mark host backed by a fragment, with a listener, show and hide.
 */
package coachmark

import androidx.fragment.app.Fragment
import badge.model.Badge

interface CoachMarkHost {

    val fragment: Fragment

    fun setListener(listener: Badge)

    fun show()

    fun hide()
}
