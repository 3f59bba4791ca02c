/*
 * Finds the RecyclerView child that covers the view's horizontal or vertical center line by
 * comparing on-screen locations. Each lookup scans the attached children in index order and stops
 * at the first match, returning either the view or its adapter position. Only children that are
 * currently attached are checked, so the results depend on layout having already run.
 */
package br.com.miretec.toolkit.view

import android.support.v7.widget.RecyclerView
import android.view.View

object ViewUtils {

    /**
     * Returns null when there are no children or when none of them covers the center.
     */
    internal fun getCenterXChild(recyclerView: RecyclerView): View? {
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            var i = 0
            val count = childCount
            while (i < count) {
                val child = recyclerView.getChildAt(i)
                if (isChildInCenterX(recyclerView, child)) {
                    return child
                }
                i++
            }
        }
        return null
    }

    /**
     * When no child covers the center, the result is childCount, which is 0 for an empty
     * RecyclerView.
     */
    internal fun getCenterXChildPosition(recyclerView: RecyclerView): Int {
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            var i = 0
            val count = childCount
            while (i < count) {
                val child = recyclerView.getChildAt(i)
                if (isChildInCenterX(recyclerView, child)) {
                    // The adapter position can be RecyclerView.NO_POSITION for a child that no
                    // longer has an adapter position.
                    return recyclerView.getChildAdapterPosition(child)
                }
                i++
            }
        }
        return childCount
    }

    internal fun getCenterYChild(recyclerView: RecyclerView): View? {
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            var i = 0
            val count = childCount
            while (i < count) {
                val child = recyclerView.getChildAt(i)
                if (isChildInCenterY(recyclerView, child)) {
                    return child
                }
                i++
            }
        }
        return null
    }

    internal fun getCenterYChildPosition(recyclerView: RecyclerView): Int {
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            var i = 0
            val count = childCount
            while (i < count) {
                val child = recyclerView.getChildAt(i)
                if (isChildInCenterY(recyclerView, child)) {
                    return recyclerView.getChildAdapterPosition(child)
                }
                i++
            }
        }
        return childCount
    }

    private fun isChildInCenterX(recyclerView: RecyclerView, child: View): Boolean {
        val childCount = recyclerView.childCount
        val recyclerLocation = IntArray(2)
        val childLocation = IntArray(2)
        recyclerView.getLocationOnScreen(recyclerLocation)
        // Example: a RecyclerView at screen x 100 with width 600 gives centerX 400; a child at x
        // 350 with width 100 spans 350..450 and matches.
        val centerX = recyclerLocation[0] + recyclerView.width / 2

        if (childCount > 0) {
            child.getLocationOnScreen(childLocation)
            // Both edges are inclusive, so when two adjacent children share an edge exactly at the
            // center, the one with the lower index wins.
            if (childLocation[0] <= centerX && (childLocation[0] + child.width) >= centerX) {
                return true
            }
        }
        return false
    }

    private fun isChildInCenterY(recyclerView: RecyclerView, child: View): Boolean {
        val childCount = recyclerView.childCount
        val recyclerLocation = IntArray(2)
        val childLocation = IntArray(2)
        recyclerView.getLocationOnScreen(recyclerLocation)
        // Same test on the vertical axis, using the y coordinate at index 1 and the heights.
        val centerY = recyclerLocation[1] + recyclerView.height / 2

        if (childCount > 0) {
            child.getLocationOnScreen(childLocation)
            if (childLocation[1] <= centerY && (childLocation[1] + child.height) >= centerY) {
                return true
            }
        }
        return false
    }
}
