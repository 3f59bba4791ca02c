/*
 * Animates BottomNavigationView items: the item at entranceIndex has its icon drop in from above
 * while its icon and label fade in, and up to two more items slide horizontally into place. Each
 * item view is found through its menu item's id, and every animation lasts the same 500 ms.
 */
package app.factory

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavigationAnimatorImpl: BottomNavigationAnimator {

    /**
     * The icon is taken as child 0 and the label as child 1 of the item view; the icon starts 120
     * px up and fully transparent.
     */
    private fun animateEntrance(view: BottomNavigationView, item: MenuItem) {
        val itemView = view.findViewById<BottomNavigationItemView>(item.itemId)
        val icon = itemView.getChildAt(0)
        val label = itemView.getChildAt(1)

        icon.alpha = 0f
        icon.translationY = -ANIM_DEFAULT_TRANSLATION
        icon.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(ANIM_ENTRANCE_DURATION)

        label.alpha = 0f
        label.animate()
            .alpha(1f)
            .setDuration(ANIM_ENTRANCE_DURATION)
    }

    private fun slideInFromRight(view: BottomNavigationView, item: MenuItem) {
        val itemView = view.findViewById<BottomNavigationItemView>(item.itemId)

        // Starts 50 px right of its resting place and slides left back to zero.
        itemView.translationX = ANIM_SLIDE_TRANSLATION
        itemView.animate()
            .translationX(0f)
            .setDuration(ANIM_ENTRANCE_DURATION)
    }

    private fun slideInFromLeft(view: BottomNavigationView, item: MenuItem) {
        val itemView = view.findViewById<BottomNavigationItemView>(item.itemId)

        itemView.translationX = -ANIM_SLIDE_TRANSLATION
        itemView.animate()
            .translationX(0f)
            .setDuration(ANIM_ENTRANCE_DURATION)
    }

    override fun animate(bottomView: BottomNavigationView, entranceIndex: Int, leftIndex: Int?, rightIndex: Int?) {
        animateEntrance(bottomView, bottomView.menu.getItem(entranceIndex))

        // The left index gets slideInFromRight and the right index gets slideInFromLeft; a null
        // index skips that item.
        leftIndex?.let { left ->
            slideInFromRight(bottomView, bottomView.menu.getItem(left))
        }

        rightIndex?.let { right ->
            slideInFromLeft(bottomView, bottomView.menu.getItem(right))
        }
    }

    companion object {
        private const val ANIM_ENTRANCE_DURATION = 500L
        private const val ANIM_DEFAULT_TRANSLATION = 120f
        private const val ANIM_SLIDE_TRANSLATION = 50f
    }
}
