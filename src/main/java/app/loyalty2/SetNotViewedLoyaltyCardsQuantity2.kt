/*
 * Suspending contract that stores how many loyalty cards have not been viewed.
 */
package app.loyalty2

interface SetNotViewedLoyaltyCardsQuantity2 {

    suspend fun setNotViewedQuantity(quantity: Int)
}
