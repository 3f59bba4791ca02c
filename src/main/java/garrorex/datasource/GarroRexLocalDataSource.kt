package garrorex.datasource

/**
 * Club data kept on the device: the stored user, cached tokens and expiring subscription ids.
 */
interface GarroRexLocalDataSource {
    fun storeUserId(userId: String)
    fun isUserStored(userId: String): Boolean
    fun getCachedAccessToken(): String?
    fun getCachedRefreshToken(): String?
    fun removeCachedId(id: String)
    fun clearExpiringSubscription(expiringSubscriptionIds: String)
    fun saveExpiringSubscriptions(expiringSubscriptionsJson: String)
    fun getSubscriptionsJson(): String?

    /** The subscription id kept for a rebuy; null until one is set. */
    fun getRebuySubscriptionId(): String?
}
