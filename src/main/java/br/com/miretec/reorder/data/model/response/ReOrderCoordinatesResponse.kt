/*
 * Holds a latitude/longitude pair, both required non-null doubles.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReOrderCoordinatesResponse(
  val latitude: Double,
  val longitude: Double
)
