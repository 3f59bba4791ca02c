/*
 * Turns restaurant review actions into analytics events and sends them through the shared
 * analytics tracker. Calls that arrive through the router interface, trackUpvote and
 * routeToReviews, forward to the logger methods, so both entry points build identical events.
 */
package analytics.tracking4

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import api.RestaurantAccessPoint
import app.restaurantreviews.routing.RestaurantReviewEventsRouter
import app.review.events2.ClickReviewUpvoting
import app.review.events2.ViewRestaurantEvaluation

class FasterEventTracker(private val analytics: AnalyticsTracker) : FasterEventLogger, RestaurantReviewEventsRouter {

  override fun trackMerchantComment(merchantId: String, comment: String, rating: Int) {
    val event = ClickReviewUpvoting(
      partnerId = merchantId,
      comment = comment,
      rating = rating
    )

    // Comment and upvote events go only to the FASTER provider.
    analytics.sendEvent(
      event = event,
      providers = listOf(ProviderType.FASTER)
    )
  }

  override fun trackRestaurantAccess(
    id: String,
    restaurantName: String,
    loadedEvaluations: Long,
    averageEvaluation: Double,
    cuisine: String?,
    accessPoint: RestaurantAccessPoint
  ) {

    // The access point is converted to the evaluation event's own access-point form before the
    // event is built.
    val evaluationAccessPoint = accessPoint.toEvaluationAccessPoint()

    // viewPendingEvaluation is always false here, and the restaurant id is carried as frnUuid.
    val event = ViewRestaurantEvaluation(
      restaurantName = restaurantName,
      averageEvaluation = averageEvaluation,
      loadedEvaluations = loadedEvaluations,
      viewPendingEvaluation = false,
      frnUuid = id,
      cuisine = cuisine,
      accessPoint = evaluationAccessPoint
    )

    // This event goes to both FASTER and AMPLITUDE, and the third argument is passed positionally
    // as true.
    analytics.sendEvent(
      event,
      listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
      true
    )
  }

  /**
   * A null comment is sent as an empty one.
   */
  override fun trackUpvote(restaurantId: String, comment: String?, rating: Int) {
    trackMerchantComment(restaurantId, comment.orEmpty(), rating)
  }

  override fun routeToReviews(
    restaurantId: String,
    restaurantName: String,
    loadedEvaluations: Long,
    averageEvaluation: Double,
    cuisine: String?,
    accessPoint: RestaurantAccessPoint
  ) {
    // Arguments pass through in the same order, and restaurantId becomes the id parameter.
    trackRestaurantAccess(restaurantId, restaurantName, loadedEvaluations, averageEvaluation, cuisine, accessPoint)
  }
}
