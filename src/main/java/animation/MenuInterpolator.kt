package animation

import android.view.animation.Interpolator
import kotlin.math.cos

/**
 * The easing of the menu's animations: starts and ends slowly, fastest in the middle.
 */
class MenuInterpolator : Interpolator {

    override fun getInterpolation(input: Float): Float =
        (cos((input + 1) * Math.PI) / 2.0).toFloat() + 0.5f
}
