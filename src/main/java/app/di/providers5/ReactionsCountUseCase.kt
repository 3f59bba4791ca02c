package app.di.providers5

import app.like.data.LikeData

/** Calculates the reactions count to display for a given reaction state. */
interface ReactionsCountUseCase {
    /**
     * Returns the count to show for the given state.
     */
    fun calculateCount(content: LikeData, state: ReactionState): Long
}
