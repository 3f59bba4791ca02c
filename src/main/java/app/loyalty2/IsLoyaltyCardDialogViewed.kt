/*
 * Contract for asking whether a card's loyalty dialog has already been viewed.
 */
package app.loyalty2

import loyalty.LoyaltyCard

interface IsLoyaltyCardDialogViewed {

    suspend fun isViewed(loyaltyCard: LoyaltyCard): Boolean
}
