/*
 * Starting values for one delivery method; only id, mode and schedule are required, and every
 * other field may be null.
 */
package app.cart

data class DeliveryMethodInitialValues(
  val id: String,
  val maxTime: Int?,
  val minTime: Int?,
  val priority: Int?,
  val mode: FulfillmentType,
  val schedule: DeliveryMethodScheduleInitialValues,
  val subtitle: String?,
  val title: String?,
  val type: String?,
  val value: Double?,
  val deliveredBy: String?
)
