package analytics.tracking4

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import api.RestaurantAccessPoint
import app.review.events2.ClickReviewUpvotingEvent
import app.review.events2.ViewRestaurantEvaluationEvent

class FasterEventTracker(private val analytics: AnalyticsTracker) : FasterEventLogger {

  override fun trackMerchantComment(merchantId: String, comment: String, rating: Int) {
    // The rating is sent as upvotingMode.
    val event = ClickReviewUpvotingEvent(
      merchantId = merchantId,
      comment = comment,
      upvotingMode = rating
    )

    // Goes to the FASTER provider only.
    analytics.sendEvent(
      analyticsEvent = event,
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

    // The access point is converted to the evaluation event's own type.
    val evaluationAccessPoint = accessPoint.toEvaluationAccessPoint()

    // viewPendingEvaluation is always false here, and id is sent as frnUuid.
    val event = ViewRestaurantEvaluationEvent(
      restaurantName = restaurantName,
      averageEvaluation = averageEvaluation,
      loadedEvaluations = loadedEvaluations,
      viewPendingEvaluation = false,
      frnUuid = id,
      cuisine = cuisine,
      accessPoint = evaluationAccessPoint
    )

    // Goes to both FASTER and AMPLITUDE, with the third argument set to true.
    analytics.sendEvent(
      event,
      listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
      true
    )
  }

}
