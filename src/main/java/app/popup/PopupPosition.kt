/*
 * Works out a popup's gravity and its X and Y offsets from an anchor's spot in the window. Each
 * constant supplies its own gravity and vertical offset rule.
 */
package app.popup

import android.view.Gravity
import android.view.View

internal enum class PopupPosition {
    TOP {
        override val gravity: Int = Gravity.TOP

        override fun calculateYOffset(anchorYLocation: Int, anchor: View): Int {
            // Example: anchor top at 200 and height 90 gives 200 + 60 = 260, which is below the
            // anchor's vertical midpoint.
            return (anchorYLocation + (anchor.height / 1.5)).toInt()
        }
    },
    BOTTOM {
        override val gravity: Int = Gravity.BOTTOM

        // Distance from the anchor's top edge to the bottom of the root view
        override fun calculateYOffset(anchorYLocation: Int, anchor: View): Int {
            // Example: root height 1920 and anchor top 500 gives 1420.
            return anchor.rootViewHeight() - anchorYLocation
        }

        private fun View.rootViewHeight(): Int {
            return rootView.height
        }
    };

    abstract val gravity: Int

    abstract fun calculateYOffset(anchorYLocation: Int, anchor: View): Int

    fun calculatePosition(anchor: View): PositionParams {
        val location = IntArray(2)
        // location[0] is X and location[1] is Y, both in window coordinates.
        anchor.getLocationInWindow(location)

        val offsetX = location[0]
        val offsetY = calculateYOffset(location[1], anchor)

        return PositionParams(offsetX, offsetY, gravity)
    }
}
