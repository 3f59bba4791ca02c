/*
 * Carries the single required now flag used as a delivery method's schedule.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReOrderDeliveryMethodScheduleResponse(
  val now: Boolean
)
