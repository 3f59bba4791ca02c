package garrorex.datasource

/**
 * Club data kept on the device: which users opened the club, the expiring subscriptions and the
 * subscription kept for a rebuy.
 */
interface GarroRexLocalDataSource {
    fun isOpenedAtLeastOnce(userId: String): Boolean
    fun markOpenedAtLeastOnce(userId: String)
    fun getExpiringSubscriptionIds(): String?
    fun setExpiringSubscriptionIds(expiringSubscriptionIds: String)

    /** The subscription id kept for a rebuy; null until one is set. */
    fun getRebuySubscriptionId(): String?
    fun setRebuySubscriptionId(id: String)
}
