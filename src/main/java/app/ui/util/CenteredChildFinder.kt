/*
 * Finds the attached RecyclerView child that spans the list's on-screen midpoint, on the
 * horizontal or the vertical axis. The private checks compare screen coordinates of the list and
 * the child, so both are measured in one frame. The public finders scan the children in order,
 * stop at the first match and return either the view or its adapter position.
 */
package app.ui.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object CenteredChildFinder {

    /**
     * The center x is the list's left edge on screen plus half its width. A child matches when its
     * left edge is at or before that point and its right edge is at or after it. For example, a
     * list at x=0 that is 1080 wide has its center at 540; a child at 500 that is 300 wide spans
     * 500 to 800 and matches.
     */
    private fun isHorizontallyCentered(recyclerView: RecyclerView, view: View): Boolean {
        val count = recyclerView.childCount
        val screenLocation = IntArray(2)
        val viewLocation = IntArray(2)
        recyclerView.getLocationOnScreen(screenLocation)
        val centralPointX = screenLocation[0] + recyclerView.width / 2
        // Edges are inclusive, so two children touching exactly at the center both match and the
        // caller's scan keeps the earlier one.
        return (if (count > 0) {
            view.getLocationOnScreen(viewLocation)
            viewLocation[0] <= centralPointX
                && viewLocation[0] + view.width >= centralPointX
        } else {
            false
        })
    }

    /**
     * Same check on the y axis, using the list's top edge and half its height against each child's
     * top and bottom.
     */
    private fun isVerticallyCentered(recyclerView: RecyclerView, view: View): Boolean {
        val count = recyclerView.childCount
        val screenLocation = IntArray(2)
        val viewLocation = IntArray(2)
        recyclerView.getLocationOnScreen(screenLocation)
        val centralPointY = screenLocation[1] + recyclerView.height / 2
        return (if (count > 0) {
            view.getLocationOnScreen(viewLocation)
            viewLocation[1] <= centralPointY
                && viewLocation[1] + view.height >= centralPointY
        } else {
            false
        })
    }

    /**
     * Returns null when the list has no children or when no child spans the horizontal center.
     */
    fun findHorizontalCenterChild(recyclerView: RecyclerView): View? {
        var finalView: View? = null
        val childCount = recyclerView.childCount

        if (childCount > 0) {
            for (i in 0 until childCount) {
                val view = recyclerView.getChildAt(i)

                if (isHorizontallyCentered(recyclerView, view)) {
                    finalView = view
                    break
                }
            }
        }
        return finalView
    }

    // Returns the child count when no child covers the center
    fun findHorizontalCenterPosition(recyclerView: RecyclerView): Int {
        val childCount = recyclerView.childCount
        var position = childCount

        if (childCount > 0) {
            for (i in 0 until childCount) {
                val view = recyclerView.getChildAt(i)

                if (isHorizontallyCentered(recyclerView, view)) {
                    // The result is an adapter position, not the loop index i, so it can differ
                    // from i; RecyclerView gives NO_POSITION for a view without a valid adapter
                    // position.
                    position = recyclerView.getChildAdapterPosition(view)
                    break
                }
            }
        }
        return position
    }

    /**
     * Returns null when the list has no children or when no child spans the vertical center.
     */
    fun findVerticalCenterChild(recyclerView: RecyclerView): View? {
        var finalView: View? = null
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val view = recyclerView.getChildAt(i)

                if (isVerticallyCentered(recyclerView, view)) {
                    finalView = view
                    break
                }
            }
        }
        return finalView
    }

    // Returns the child count when no child covers the center
    fun findVerticalCenterPosition(recyclerView: RecyclerView): Int {
        val childCount = recyclerView.childCount
        var position = childCount

        if (childCount > 0) {
            for (i in 0 until childCount) {
                val view = recyclerView.getChildAt(i)

                if (isVerticallyCentered(recyclerView, view)) {
                    // An adapter position, like the horizontal version; with five children and
                    // none at the center, the loop never assigns it and the method returns 5.
                    position = recyclerView.getChildAdapterPosition(view)
                    break
                }
            }
        }
        return position
    }
}
