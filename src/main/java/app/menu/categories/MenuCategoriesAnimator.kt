/*
 * Animates the toolbar's favorite and search buttons by fading them and sliding them vertically by
 * the toolbar's measured height. Both public methods first set visibility and alpha. They then
 * build a 225 ms AnimatorSet with the shared menu interpolator and start it. Right after start()
 * returns, they set the final visibility, not when the animation ends.
 */
package app.menu.categories

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class MenuCategoriesAnimator(private val menuCategoriesViews: MenuCategoriesViews) {
    /**
     * Read once, at construction, so the toolbar must already be measured; before measuring it is
     * 0 and the buttons only fade.
     */
    private val menuHeight = menuCategoriesViews.toolbar.measuredHeight.toFloat()

    fun showCategories() {
        menuCategoriesViews.favoriteButton.visibility = View.VISIBLE
        menuCategoriesViews.searchButton.alpha = 0f
        menuCategoriesViews.searchButton.visibility = View.VISIBLE

        AnimatorSet().apply {
            duration = 225
            interpolator = MenuInterpolatorProvider.interpolator
            // The favorite button fades in as translationY runs from -menuHeight to 0, while the
            // search button fades out and rises by the same amount.
            animateCategory(this, menuCategoriesViews.favoriteButton, true, -menuHeight)
            animateCategory(this, menuCategoriesViews.searchButton, false, -menuHeight)
            start()
        }

        menuCategoriesViews.favoriteButton.visibility = View.VISIBLE
        menuCategoriesViews.searchButton.visibility = View.GONE
    }

    fun toggleCategories() {
        // When search is hidden, favorite leaves and search enters. When search is already
        // visible, the only change is hiding favorite.
        when (menuCategoriesViews.searchButton.visibility == View.VISIBLE) {
            false -> {
                menuCategoriesViews.favoriteButton.visibility = View.VISIBLE
                menuCategoriesViews.searchButton.alpha = 0f
                menuCategoriesViews.searchButton.visibility = View.VISIBLE

                AnimatorSet().apply {
                    duration = 225
                    interpolator = MenuInterpolatorProvider.interpolator
                    animateCategory(this, menuCategoriesViews.favoriteButton, false, -menuHeight)
                    // The search button enters from below, with translationY running from
                    // +menuHeight to 0, while favorite leaves upward.
                    animateCategory(this, menuCategoriesViews.searchButton, true, menuHeight)
                    start()
                }

                menuCategoriesViews.favoriteButton.visibility = View.GONE
                menuCategoriesViews.searchButton.visibility = View.VISIBLE
            }
            true -> menuCategoriesViews.favoriteButton.visibility = View.GONE
        }
    }

    private fun animateCategory(
        animationSet: AnimatorSet,
        view: View,
        isEntering: Boolean,
        height: Float
    ) {
        // Entering runs alpha 0 to 1 and translationY height to 0; leaving runs the reverse, e.g.
        // leaving with height -48 moves from 0 to -48.
        val alpha = if (isEntering) floatArrayOf(0f, 1f) else floatArrayOf(1f, 0f)
        val translationY = if (isEntering) floatArrayOf(height, 0f) else floatArrayOf(0f, height)

        // The set has no ordering rules, so both views' animators from the two calls start
        // together.
        animationSet.playTogether(
            ObjectAnimator.ofFloat(view, View.ALPHA, *alpha),
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, *translationY)
        )
    }
}
