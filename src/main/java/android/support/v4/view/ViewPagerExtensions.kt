/*
 * Finds the page view a ViewPager is currently showing. It scans the children, skips decor views,
 * and returns the one whose layout position equals currentItem, or null if none matches.
 */
package android.support.v4.view

import android.view.View

object ViewPagerExtensions {

    fun ViewPager.getCurrentView(): View? {
        val childCount = childCount

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val layoutParams = child.layoutParams as ViewPager.LayoutParams
            if (!layoutParams.isDecor && currentItem == layoutParams.position) {
                return child
            }
        }

        return null
    }
}
