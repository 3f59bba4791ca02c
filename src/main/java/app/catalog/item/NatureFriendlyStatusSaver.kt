/*
 * Writes each nature-friendly status delivered with a menu-load callback into the merchant status
 * store, keyed by merchant UUID.
 */
package app.catalog.item

import app.catalog3.NatureFriendlyStatusModel
import app.injection.feature.MerchantStatusStore
import app.restaurant.menu2.MenuLoadListener

internal class NatureFriendlyStatusSaver(private val natureFriendlyRepository: MerchantStatusStore) :
    MenuLoadListener {
    override fun onMenuLoaded(
        merchantUuid: String,
        natureFriendlyStatusModel: NatureFriendlyStatusModel
    ) {
        // The model is stored as given, with no check of its contents.
        natureFriendlyRepository.setStatus(merchantUuid, natureFriendlyStatusModel)
    }
}
