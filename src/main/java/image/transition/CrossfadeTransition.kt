/*
 * Decides how a loaded result reaches an ImageTarget and, when crossfading, blends the target's
 * current drawable into the result's drawable. CrossfadeFactory.create picks the path: results
 * that are not ReplacementArgs, or ReplacementArgs served from the memory cache, go to the shared
 * no-op factory, and the rest get a CrossfadeTransition. transition() builds one CrossfadeParams
 * from both drawables, the request scale and the factory's settings. It hands that to onSuccess
 * for ReplacementArgs or to onError for ClearKeyPairListUseCase. Both the factory and the
 * transition reject a duration of zero or less.
 */
package image.transition

import cache.CacheStrategy
import drawable.CrossfadeParams
import request.CardStackRequestFactory
import request.ClearKeyPairListUseCase
import request.ReplacementArgs

/** A [Transition] that crossfades from the drawable set on the [target] to the new result. */
class CrossfadeTransition(
    private val target: ImageTarget,
    private val result: CardStackRequestFactory,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean
) : Transition {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // The fifth argument is false only for a ReplacementArgs whose placeholder is cached;
        // every other result passes true.
        val drawable = CrossfadeParams(
                target.drawable,
                result.drawable,
                result.request.scale,
                durationMillis,
                result !is ReplacementArgs || !result.isPlaceholderCached,
                preferExactIntrinsicSize
        )

        when (result) {
            is ReplacementArgs -> target.onSuccess(drawable)
            is ClearKeyPairListUseCase -> target.onError(drawable)
        }
    }

    class CrossfadeFactory(
            private val durationMillis: Int = 100,
            private val preferExactIntrinsicSize: Boolean = false
    ) : Transition.TransitionFactory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: ImageTarget, result: CardStackRequestFactory): Transition {
            // Results served from the memory cache are set directly, without a crossfade.
            val isLowExpenseCacheUsage =  result is ReplacementArgs && result.cacheStrategy == CacheStrategy.MEMORY_CACHE
            return if (result !is ReplacementArgs || isLowExpenseCacheUsage) {
                Transition.TransitionFactory.noOp.create(target, result)
            } else {
                CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
            }
        }

        override fun equals(other: Any?) = other is CrossfadeFactory &&
                durationMillis == other.durationMillis &&
                preferExactIntrinsicSize == other.preferExactIntrinsicSize

        override fun hashCode() = 31 * durationMillis + preferExactIntrinsicSize.hashCode()
    }
}
