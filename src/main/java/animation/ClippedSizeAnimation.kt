/*
 * Adapts a factory passed in by the caller to SizeAnimation. Each Long size goes through p.b
 * before the factory is invoked, and isClipped reports the clip flag given at construction.
 */
package animation

import g2.p
import androidx.compose.animation.core.FiniteAnimationSpec

private class ClippedSizeAnimation(
    private val clip: Boolean,
    private val sizeAnimationSpec: (p, p) -> FiniteAnimationSpec<p>
) : SizeAnimation {
    override val isClipped = clip
    override fun createSizeAnimation(
        initialSize: Long,
        targetSize: Long
    ): FiniteAnimationSpec<p> {
        return sizeAnimationSpec.invoke(
            p.b(initialSize),
            p.b(targetSize)
        )
    }
}
