package app.loyalty2

/**
 * Get the number of completed loyalty cards
 */
interface CompletedLoyaltyCardsQuantityAction {

    /**
     * Returns zero when nothing can be counted.
     */
    suspend operator fun invoke(): Int
}
