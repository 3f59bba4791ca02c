/*
 * Hides the tab layout at once with no animation. To show it, the layout is made visible and fades
 * in over 225 ms. At the same time each tab view slides up from half the layout's measured height
 * to its resting position.
 */
package app.menu.categories

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import animation.MenuInterpolator

class MenuTabsAnimator(private val menuCategoriesViews: MenuCategoriesViews) {

    fun hideTabs() {
        menuCategoriesViews.tabLayoutComponent.visibility = View.GONE
    }

    fun showTabs() {
        AnimatorSet().apply {
            duration = 225
            interpolator = MenuInterpolator()

            menuCategoriesViews.tabLayoutComponent.visibility = View.VISIBLE

            playTogether(
                ObjectAnimator.ofFloat(menuCategoriesViews.tabLayoutComponent, View.ALPHA, 0f, 1f)
            )

            // Uses integer division, so a measured height of 101 gives 50; an unmeasured layout
            // gives 0, and the tabs then only fade.
            val tabItemCenter = menuCategoriesViews.tabLayoutComponent.measuredHeight / 2

            val tabLayout = menuCategoriesViews.tabLayoutComponent
            (0 until tabLayout.tabCount).mapNotNull { tabLayout.getTabAt(it) }.forEach {
                playTogether(
                    ObjectAnimator.ofFloat(it.view, View.TRANSLATION_Y, tabItemCenter.toFloat(), 0f)
                )
            }

            start()
        }
    }
}
