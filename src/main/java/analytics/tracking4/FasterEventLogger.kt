package analytics.tracking4

import api.RestaurantAccessPoint

interface FasterEventLogger {

  /**
   * FasterEventTracker sends the merchant id as the event's partnerId.
   */
  fun trackMerchantComment(merchantId: String, comment: String, rating: Int)

  fun trackRestaurantAccess(
    id: String,
    restaurantName: String,
    loadedEvaluations: Long,
    averageEvaluation: Double,
    cuisine: String?,
    accessPoint: RestaurantAccessPoint
  )
}
