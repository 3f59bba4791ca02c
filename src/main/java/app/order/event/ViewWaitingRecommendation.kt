/*
 * Version 1 event for shown merchant recommendations. merchantsUuid is a single String rather than
 * a list, totalResults is any Number, and offlineMerchantsUuid is nullable but always present as a
 * key.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ViewWaitingRecommendation(
  private val orderUuid: String,
  private val merchantsUuid: String,
  private val totalResults: Number,
  private val offlineMerchantsUuid: String?
) : AnalyticsEvent {
  override val id: String = "view_waiting_recommendation"
  override val version: Int = 1
  override val params: Map<String, Any?>
    get() = mapOf(
        "orderUuid" to orderUuid,
        "merchantsUuid" to merchantsUuid,
        "totalResults" to totalResults,
        "offlineMerchantsUuid" to offlineMerchantsUuid
    )
}
