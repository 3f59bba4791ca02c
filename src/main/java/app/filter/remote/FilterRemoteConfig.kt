package app.filter.remote

/**
 * Remote flags for the filters; only the non-suspending member can be called outside a coroutine.
 */
interface FilterRemoteConfig {
    /** JSON payload telling whether the store type filter is enabled. */
    suspend fun getMerchantTypeV2Recommendation(): String
    /** Whether filter options v7 are enabled. */
    suspend fun isFilterOptionsV7Enabled(): Boolean
    /** Flag indicating whether the merchant type filter is enabled. */
    fun isMerchantTypeFilterEnabled(): Boolean
}
