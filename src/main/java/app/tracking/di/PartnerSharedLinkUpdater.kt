/*
 * Suspending cart transform that puts the given map on the offline cart's merchant and returns a
 * copied cart.
 */
package app.tracking.di

import app.cart.Cart

internal class PartnerSharedLinkUpdater(
    private val partnerSharedLink: Map<String, String>
) : suspend (Cart) -> Cart {
    override suspend fun invoke(cart: Cart): Cart {
        val offlineCart = cart.offlineCart
        // The given map replaces any earlier links rather than merging with them.
        val offlineMerchant = offlineCart.merchant.copy(partnerSharedLink = partnerSharedLink)

        return cart.copy(offlineCart = offlineCart.copy(merchant = offlineMerchant))
    }
}
