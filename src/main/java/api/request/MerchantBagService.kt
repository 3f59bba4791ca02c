/*
 * Fetches a merchant's bag by merchant id and bag origin, returning a result of type T.
 */
package api.request

import app.bag.BagOrigin

interface MerchantBagService<T> : ViewActionDelegateFactory {

    fun fetchMerchantBag(merchantId: String, bagOrigin: BagOrigin): T
}
