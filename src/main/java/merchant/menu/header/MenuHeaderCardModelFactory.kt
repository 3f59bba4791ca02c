package merchant.menu.header

import merchant.model2.MerchantModel

/**
 * Suspends so implementations can call suspending resolvers while building cards.
 */
interface MenuHeaderCardModelFactory {
    /**
     * Creates a [MerchantMenuAnalytics] object for a given [cardId] based on a [merchantModel]
     */
    suspend fun create(cardId: String, merchantModel: MerchantModel): MerchantMenuAnalytics
}
