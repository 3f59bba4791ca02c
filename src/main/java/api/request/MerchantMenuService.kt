/*
 * Fetches a merchant's menu by merchant id, returning a result of an implementation-chosen type T.
 */
package api.request

interface MerchantMenuService<T> : ViewActionDelegateFactory {

    fun fetchMerchantMenu(merchantId: String): T
}
