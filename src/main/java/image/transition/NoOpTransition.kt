/*
 * Sets a result's own drawable on the target with no animation: ReplacementArgs goes to onSuccess
 * and ClearKeyPairListUseCase to onError, while a result of any other type sets nothing. The
 * factory holds no state, so every instance equals every other.
 */
package image.transition

import request.CardStackRequestFactory
import request.ClearKeyPairListUseCase
import request.ReplacementArgs

/** A no-op [Transition] that sets the result directly on the [target]. */
class NoOpTransition(
    private val target: ImageTarget,
    private val result: CardStackRequestFactory
) : Transition {

    override fun transition() {
        when (result) {
            is ReplacementArgs -> target.onSuccess(result.drawable)
            is ClearKeyPairListUseCase -> target.onError(result.drawable)
        }
    }

    class NoOpTransitionFactory : Transition.TransitionFactory {
        override fun create(target: ImageTarget, result: CardStackRequestFactory): Transition =
            NoOpTransition(target, result)

        override fun equals(other: Any?) = other is NoOpTransitionFactory

        /**
         * Hashing by class gives all equal factories the same hash.
         */
        override fun hashCode() = this::class.java.hashCode()
    }
}
