package animation

import g2.p
import r.c0_2

/**
 * Sizes are passed as Long values and the result is a c0_2 of p.
 */
interface SizeAnimation {
    val isClipped: Boolean

    fun createSizeAnimation(
        initialSize: Long,
        targetSize: Long
    ): c0_2<p>
}
