/*
 * Fetches a single merchant by its id, returning a result of an implementation-chosen type T.
 */
package api.request

interface MerchantService<T> : ViewActionDelegateFactory {

    fun fetchMerchant(merchantId: String): T
}
