/*
 * Contract for a coach mark view that a CoachMarkController drives.
 */
package coachmark

interface CoachMarkView {

    fun setHighlighted(highlighted: Boolean)

    fun setDismissible(dismissible: Boolean)

    fun attach(controller: CoachMarkController)

    fun isVisible(): Boolean
}
