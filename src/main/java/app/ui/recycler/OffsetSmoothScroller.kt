/*
 * Smooth scroller that snaps the target view to the start of the list, shifted by a
 * caller-supplied offset. It moves at half the default speed, and each computed scroll time is
 * capped at 800 ms.
 */
package app.ui.recycler

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import kotlin.math.min

/**
 * A custom [LinearSmoothScroller] that adds a computed offset to target positions.
 */
internal class OffsetSmoothScroller (
    context: Context,
    private val offSetCalculation: () -> Int = { 0 },
    private val maxDuration: Int = MAX_DURATION
) : LinearSmoothScroller(context) {
    // The offset lambda is evaluated on every call, so it can track the current layout. For
    // example, a base dy of -300 plus an offset of 40 gives -260.
    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int = super.calculateDyToMakeVisible(view, snapPreference) + offSetCalculation()

    // Doubling the milliseconds per pixel halves the scroll speed.
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = super.calculateSpeedPerPixel(displayMetrics) * SPEED_SCALE_FACTOR

    override fun calculateTimeForScrolling(dx: Int): Int = min(super.calculateTimeForScrolling(dx), maxDuration)

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    private companion object {
        const val MAX_DURATION = 800
        const val SPEED_SCALE_FACTOR = 2f
    }
}
