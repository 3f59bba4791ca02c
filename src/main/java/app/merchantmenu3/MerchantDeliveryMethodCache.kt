/*
 * Keeps the selected delivery method per merchant in a keyed cache, and gives each merchant a
 * conflated channel for observers. A save or a clear updates the cache first, then may send the
 * new value, or null after a clear, on that merchant's channel.
 */
package app.merchantmenu3

import br.com.miretec.caching.core.KeyedCache
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.merchant.cart.SelectedDeliveryMethodModel

class MerchantDeliveryMethodCache :
    KeyedCache<String, SelectedDeliveryMethodModel>(),
    DeliveryMethodCache {

    private val flowsByMerchant = mutableMapOf<String, Channel<SelectedDeliveryMethodModel?>>()

    /**
     * Reuses the merchant's channel unless it is closed for sending, in which case a new conflated
     * channel replaces it; conflation keeps only the latest value not yet received.
     */
    private fun getOrCreateFlow(merchantUuid: String): Channel<SelectedDeliveryMethodModel?> =
        flowsByMerchant[merchantUuid]?.takeIf { !it.isClosedForSend } ?: Channel<SelectedDeliveryMethodModel?>(
            Channel.CONFLATED
        ).also { flowsByMerchant[merchantUuid] = it }

    override fun clearCacheContent(merchantUuid: String, notify: Boolean) {
        delete(merchantUuid)

        getOrCreateFlow(merchantUuid)
            .takeIf { notify }
            ?.trySend(null)
    }

    override fun saveDeliveryMethod(
        merchantUuid: String,
        deliveryMethod: SelectedDeliveryMethodModel,
        notify: Boolean
    ) {
        // Saving a value equal to the cached one does nothing, so observers get no repeated
        // emission.
        if (deliveryMethod == getDeliveryMethod(merchantUuid)) {
            return
        } else {
            set(merchantUuid, deliveryMethod)

            getOrCreateFlow(merchantUuid)
                .takeIf { notify && !it.isClosedForSend }
                ?.trySend(deliveryMethod)
        }
    }

    override fun getDeliveryMethod(merchantUuid: String): SelectedDeliveryMethodModel? = this[merchantUuid]?.data

    override fun observeDeliveryMethod(merchantUuid: String): Flow<SelectedDeliveryMethodModel?> =
        getOrCreateFlow(merchantUuid).receiveAsFlow()
}
