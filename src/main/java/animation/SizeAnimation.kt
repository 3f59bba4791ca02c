package animation

import g2.p
import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Sizes are passed as Long values and the result is a FiniteAnimationSpec of p.
 */
interface SizeAnimation {
    val isClipped: Boolean

    fun createSizeAnimation(
        initialSize: Long,
        targetSize: Long
    ): FiniteAnimationSpec<p>
}
