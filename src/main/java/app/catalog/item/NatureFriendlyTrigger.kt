/*
 * Empties the merchant status store each time this callback is invoked.
 */
package app.catalog.item

import app.injection.feature.MerchantStatusStore
import app.restaurant.menu2.InvokeCallback

internal class NatureFriendlyTrigger(private val natureFriendlyRepository: MerchantStatusStore) :
    InvokeCallback {
    /**
     * It takes no merchant argument, so the clear is not limited to one merchant.
     */
    override operator fun invoke() {
        natureFriendlyRepository.clear()
    }
}
