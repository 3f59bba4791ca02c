/*
 * Serves a merchant's stored nature-friendly status through the menu-provider interface by reading
 * it from the merchant status store.
 */
package app.catalog.item

import app.catalog3.NatureFriendlyStatusModel
import app.injection.feature.MerchantStatusStore
import app.restaurant.menu2.MerchantMenuProvider

internal class NatureFriendlyStatusFetcher(private val natureFriendlyRepository: MerchantStatusStore) :
    MerchantMenuProvider {
    /**
     * Whatever the store returns for this UUID, including null, is passed back unchanged.
     */
    override fun getMerchantMenu(merchantUuid: String): NatureFriendlyStatusModel? {
        return natureFriendlyRepository.getStatus(merchantUuid)
    }
}
