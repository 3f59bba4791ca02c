package merchant.cache

/**
 * Store that knows merchant information.
 */
interface MerchantFlagStore {

    /**
     * Checks if a merchantId is contained in the store
     *
     * @returns true if merchantId is contained in the store, false otherwise
     */
    suspend fun containsMerchant(merchantId: String): Boolean

    /**
     * Removes information for the merchantId
     *
     */
    suspend fun removeMerchant(merchantId: String)
}
