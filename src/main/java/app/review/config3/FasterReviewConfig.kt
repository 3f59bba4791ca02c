/*
 * Reads the review settings through FasterRemoteConfigService.getConfigOrDefault and exposes them
 * through two interfaces. The RemoteConfigService methods call the ReviewConfig ones, so each
 * setting is read in only one place.
 */
package app.review.config3

import app.faster.FasterRemoteConfigService
import app.review.config.OrderReviewDaysCountConfig
import app.review.config.RestaurantReviewUpvotingConfig

internal class FasterReviewConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : ReviewConfig, remoteconfig.service.RemoteConfigService {

    override fun isUpvotingEnabled() = fasterRemoteConfigService.getConfigOrDefault(RestaurantReviewUpvotingConfig()).isEnabled

    /**
     * daysCount is converted with toInt() before it is returned.
     */
    override fun getOrderReviewDaysCount() = fasterRemoteConfigService.getConfigOrDefault(OrderReviewDaysCountConfig()).daysCount.toInt()

    /** The reviews data layer's names for the same two settings. */
    override fun isRestaurantReviewUpvotingEnabled() = isUpvotingEnabled()

    override fun getRecentReviewsPeriod() = getOrderReviewDaysCount()
}
