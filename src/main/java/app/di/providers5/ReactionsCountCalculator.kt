/*
 * Derives the count to display from the content's stored count and a ReactionState.
 */
package app.di.providers5

import app.like.data.LikeData

internal class ReactionsCountCalculator : ReactionsCountUseCase {

    override fun calculateCount(content: LikeData, state: ReactionState): Long {
        // A null count is treated as 0. Added adds one; Removed subtracts one but stops at 0, so 0
        // stays 0.
        var reactionsCount = content.count ?: 0L
        when (state) {
            is ReactionState.Added -> reactionsCount++
            is ReactionState.Removed -> reactionsCount = decrementCount(reactionsCount)
            is ReactionState.Unchanged -> {}
        }
        return reactionsCount
    }

    private fun decrementCount(reactionsCount: Long): Long {
        return if (reactionsCount > 0) reactionsCount - 1 else reactionsCount
    }
}
