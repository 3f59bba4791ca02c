/*
 * Describes one delivery method: id and mode are required strings, and every other field is
 * nullable with a null default, so JSON may omit them.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReOrderDeliveryMethodResponse(
  val id: String,
  val maxTime: Int? = null,
  val minTime: Int? = null,
  val priority: Int? = null,
  val mode: String,
  val subtitle: String? = null,
  val title: String? = null,
  val type: String? = null,
  val value: Int? = null,
  val deliveredBy: String? = null,
  val schedule: ReOrderDeliveryMethodScheduleResponse? = null
)
