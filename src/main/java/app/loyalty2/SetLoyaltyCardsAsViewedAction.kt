package app.loyalty2

import loyalty.LoyaltyCard

interface SetLoyaltyCardsAsViewedAction {
    /**
     * Set loyalty cards as viewed
     *
     * @param loyaltyCards The list of loyalty cards to be set as viewed
     */
    suspend fun setAsViewed(loyaltyCards: List<LoyaltyCard>)
}
