/*
 * Smooth-scrolls a list so the target row's top lands just below a toolbar, and only ever moves
 * forward. scrollToPosition ignores any position at or before the largest one already requested,
 * so asking for 5 and then 3 scrolls only once. One LinearSmoothScroller is reused for every
 * scroll, with its target reset before each start.
 */
package app.injection.evaluate

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

class ToolbarScroller(private val toolbar: View, private val layoutManager: LinearLayoutManager) {
    /**
     * Starting at -1 lets the first request, even for position 0, go through.
     */
    private var lastPosition = -1;

    private val smoothScroller: LinearSmoothScroller =
        object : LinearSmoothScroller(toolbar.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // This is the smooth scroller's own layout manager, set when the scroll starts,
                // not the constructor parameter; any type other than LinearLayoutManager gives no
                // direction.
                val manager = this.layoutManager
                if (manager is LinearLayoutManager) {
                    return manager.computeScrollVectorForPosition(targetPosition)
                }

                return null
            }

            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int
            ): Int = super.calculateDtToFit(viewStart, viewEnd, boxStart + toolbar.height, boxEnd, snapPreference)

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

    fun scrollToPosition(position: Int) {
        if (position > lastPosition) {
            lastPosition = position
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }
}
