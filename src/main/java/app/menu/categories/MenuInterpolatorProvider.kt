/*
 * One shared MenuInterpolator instance, reused by MenuCategoriesAnimator's animation sets.
 */
package app.menu.categories

import android.view.animation.Interpolator
import animation.MenuInterpolator

object MenuInterpolatorProvider {
    val interpolator: Interpolator = MenuInterpolator()
}
