package image.transition

import request.CardStackRequestFactory

/**
 * Applies a finished request result to an ImageTarget. A TransitionFactory creates one for each
 * target and result.
 */
interface Transition {

    /** Run the transition. */
    fun transition()

    /** Common type for different corresponding transition factories. */
    interface TransitionFactory {

        /** Create a new [Transition] for [target] and [result]. */
        fun create(target: ImageTarget, result: CardStackRequestFactory): Transition

        // A shared stateless instance, which CrossfadeFactory also falls back to.
        companion object {

            /** A [TransitionFactory] that creates a [NoOpTransition]. */
            @JvmField
            val noOp: TransitionFactory = NoOpTransition.NoOpTransitionFactory()
        }
    }
}
