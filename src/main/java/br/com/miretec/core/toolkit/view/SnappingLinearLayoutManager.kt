/*
 * LinearLayoutManager whose smooth scrolling uses its own scroller. That scroller aligns the
 * target item to the top of the list, adds an offset supplied by the caller, scrolls more slowly
 * than the default and caps each scroll step at maxDuration milliseconds.
 */
package br.com.miretec.core.toolkit.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class SnappingLinearLayoutManager(
    context: Context, private val offSetCalculation: () -> Int = { 0 }, private val maxDuration: Int = 800
) : LinearLayoutManager(context) {

    // With a null RecyclerView nothing happens; the state argument is not used.
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        recyclerView?.let {
            val scroller = SnappingScroller(it.context)
            scroller.targetPosition = position
            startSmoothScroll(scroller)
        }
    }

    private inner class SnappingScroller(context: Context) :
        LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference(): Int {
            // Places the target's top edge at the list's top edge, before the extra offset is
            // added.
            return SNAP_TO_START
        }

        // Shifts the snap position by the extra offset supplied by the caller
        override fun calculateDyToMakeVisible(view: View?, snapPreference: Int):
                Int = super.calculateDyToMakeVisible(view, snapPreference) + offSetCalculation.invoke()

        // Scrolls at half the default speed
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
            super.calculateSpeedPerPixel(displayMetrics) * 2

        /**
         * The time computed here already includes the slower speed, so the cap applies last. For
         * example, a computed 1200 ms becomes 800 with the default maxDuration.
         */
        override fun calculateTimeForScrolling(dx: Int): Int =
            min(super.calculateTimeForScrolling(dx), maxDuration)
    }
}
