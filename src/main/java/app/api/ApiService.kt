package app.api

import br.com.miretec.restaurantreview.view.RestaurantReviewArgs
import br.com.miretec.restaurantreview.view.RestaurantReviewFragment
import navigation.Navigator2

/**
 * Opens a merchant's reviews screen on top of the current one; the origin becomes the screen's
 * access point for its events.
 */
class ApiService(
    private val navigator: Navigator2
) : ReviewNavigator, RestaurantReviewNavigator {

    override fun openReview(merchantId: String, merchantName: String?, origin: ReviewOrigin) {
        val args = RestaurantReviewArgs(
            merchantId = merchantId,
            merchantName = merchantName,
            source = null,
            accessPoint = origin.toAccessPoint()
        )
        navigator.showFragment(fragment = RestaurantReviewFragment.newInstance(args))
    }

    override fun openRestaurantReview(merchantId: String, origin: ReviewOrigin) {
        openReview(merchantId, null, origin)
    }

    private fun ReviewOrigin.toAccessPoint(): AccessPoint = when (this) {
        ReviewOrigin.CATALOG -> AccessPoint.CATALOG
        ReviewOrigin.REPUTATION -> AccessPoint.REPUTATION
    }
}
