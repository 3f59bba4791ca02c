/*
 * Declares a per-merchant store for the chosen delivery method, keyed by merchant UUID, with
 * reads, writes, clearing and a Flow that reports changes.
 */
package app.merchantmenu3

import kotlinx.coroutines.flow.Flow
import app.merchant.cart.SelectedDeliveryMethodModel

interface DeliveryMethodCache {
    fun clearCacheContent(merchantUuid: String, notify: Boolean = true)

    fun getDeliveryMethod(merchantUuid: String): SelectedDeliveryMethodModel?

    fun saveDeliveryMethod(
        merchantUuid: String,
        deliveryMethod: SelectedDeliveryMethodModel,
        notify: Boolean
    )

    fun observeDeliveryMethod(merchantUuid: String):
        Flow<SelectedDeliveryMethodModel?>
}
