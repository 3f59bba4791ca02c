/*
 * Describes a tip attempt as the "attempt_tips" tracking event at version 0, exposing its seven
 * nullable constructor values through params.
 */
package app.analytics.events6

class AttemptTipsEvent(

  private val tipsValue: Number?,
  private val customValue: Boolean?,
  private val paymentBrand: String?,
  private val paymentMethod: String?,
  private val orderUuid: String?,
  private val driverUuid: String?,
  private val frnUuid: String?

) : TrackingEvent {

  private val eventName = "attempt_tips"

  override val version: Int = 0

  override val id: String
    get() = eventName

  /**
   * A fresh map is built on every read, in constructor order; null arguments remain as keys mapped
   * to null rather than being dropped.
   */
  override val params: Map<String, Any?>
    get() = mapOf(
      "tipsValue" to tipsValue,
      "customValue" to customValue,
      "paymentBrand" to paymentBrand,
      "paymentMethod" to paymentMethod,
      "orderUuid" to orderUuid,
      "driverUuid" to driverUuid,
      "frnUuid" to frnUuid,
    )
}
