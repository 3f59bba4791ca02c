package app.loyalty2

import loyalty.LoyaltyCard

interface SaveLoyaltyCardAction {

    /**
     * Save a viewed loyalty dialog for a given loyalty card
     */
    suspend fun save(loyaltyCard: LoyaltyCard)
}
