/*
 * Hides the catalog tab layout at once. Showing it plays a 225 ms fade-in together with each tab
 * sliding up into place, all in one AnimatorSet using MenuInterpolator.
 */
package app.catalog.tabs

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import animation.MenuInterpolator

class TabsAnimator(private val categoriesViews: CatalogCategoriesViews) {

    fun hide() {
        categoriesViews.tabLayoutComponent.visibility = View.GONE
    }

    fun show() {
        val duration: Long = 225
        val set = AnimatorSet()
        set.duration = duration
        set.interpolator = MenuInterpolator()

        categoriesViews.tabLayoutComponent.visibility = View.VISIBLE
        set.playTogether(ObjectAnimator.ofFloat(categoriesViews.tabLayoutComponent, View.ALPHA, 0f, 1f))

        // Each tab starts half the layout's last measured height below its place. For example, a
        // 96 px layout gives a 48 px start offset, and an unmeasured layout gives 0, so the tabs
        // only fade.
        val translation = categoriesViews.tabLayoutComponent.measuredHeight / 2
        val tabLayout = categoriesViews.tabLayoutComponent
        (0 until tabLayout.tabCount).mapNotNull { tabLayout.getTabAt(it) }.forEach { tab ->
            set.playTogether(
                    ObjectAnimator.ofFloat(tab.view, View.TRANSLATION_Y, translation.toFloat(), 0f)
            )
        }


        set.start()
    }
}
