/*
 * Smooth-scrolls a LinearLayoutManager so that a target item lands at the top of the list, just
 * below a toolbar. One LinearSmoothScroller is reused for every request; it snaps to start and
 * moves the start of the target box down by the toolbar's current height. scrollToPosition only
 * moves forward: it remembers the largest position requested and ignores any equal or smaller one.
 */
package br.com.miretec.order.view

import android.graphics.PointF
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSmoothScroller
import android.view.View

class ListScroller(toolbar: View,
                   private val layoutManager: LinearLayoutManager) {
    private val toolbar: View = toolbar

    /**
     * Starts at -1 so that position 0 is accepted on the first call.
     */
    private var latestScrolledPosition = -1

    private val smoothScroller = object : LinearSmoothScroller(toolbar.context) {
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return (this.layoutManager as? LinearLayoutManager)?.computeScrollVectorForPosition(targetPosition)
        }

        override fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }

        // Example: with boxStart 0 and a 56-pixel toolbar, the item's start is aligned 56 pixels
        // down instead of at 0.
        override fun calculateDtToFit(viewStart: Int,
                                      viewEnd: Int,
                                      boxStart: Int,
                                      boxEnd: Int,
                                      snapPreference: Int): Int {
            // Add the toolbar height offset
            val totalViewStart = boxStart + this@ListScroller.toolbar.height
            return super.calculateDtToFit(viewStart,
                viewEnd,
                totalViewStart,
                boxEnd,
                snapPreference)
        }
    }

    fun scrollToPosition(position: Int) {
        if (position > latestScrolledPosition) {
            latestScrolledPosition = position
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }
}
