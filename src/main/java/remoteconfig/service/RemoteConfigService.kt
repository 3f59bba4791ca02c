package remoteconfig.service

/**
 * Remote config values read by the restaurant reviews data layer.
 */
interface RemoteConfigService {
    fun isRestaurantReviewUpvotingEnabled(): Boolean

    /**
     * The number of days counted as recent for a restaurant's recent reviews.
     */
    fun getRecentReviewsPeriod(): Int
}
