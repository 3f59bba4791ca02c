/*
 * Decides whether the first or last visible item of a LinearLayoutManager counts as centred, by
 * comparing each one's distance from the parent's horizontal middle.
 */
package app.ui.indicator

import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.abs

object CenterItemFinder {

    fun findCenteredPosition(layoutManager: LinearLayoutManager, parentWidth: Int): Int {
        val firstPosVisible = layoutManager.findFirstVisibleItemPosition()
        val lastPosVisible = layoutManager.findLastVisibleItemPosition()

        val firstView = layoutManager.findViewByPosition(firstPosVisible)
        val lastView = layoutManager.findViewByPosition(lastPosVisible)

        val parentCenter = parentWidth / 2
        val leftSide = parentCenter - (firstView?.right ?: 0)
        val rightSide = abs((lastView?.left ?: 0) - parentCenter)

        // Example: width 1000 gives centre 500; a first right edge of 300 gives leftSide 200 and a
        // last left edge of 650 gives rightSide 150, so the last position wins, as it also does on
        // a tie; leftSide is not absolute, so a first item reaching past the centre makes it
        // negative and picks the first.
        return if (leftSide >= rightSide) lastPosVisible else firstPosVisible
    }
}
