/*
 * Fetches one merchant page by merchant id, bag origin and delivery option; page id and request id
 * may be null, and the result type T is chosen by the implementation.
 */
package api.request

import app.bag.BagOrigin
import app.delivery3.DeliveryOption

interface MerchantPageService<T> : ViewActionDelegateFactory {

    fun fetchMerchantPage(
        merchantId: String,
        pageId: String?,
        bagOrigin: BagOrigin,
        requestId: String?,
        deliveryContext: DeliveryOption
    ): T
}
