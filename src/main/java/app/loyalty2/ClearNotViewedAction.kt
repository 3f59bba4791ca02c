package app.loyalty2

/**
 * Clear all not viewed loyalty cards
 */
interface ClearNotViewedAction {
    /**
     * Operator invoke lets callers run it as action().
     */
    suspend operator fun invoke()
}
