/*
 * Describes a delivery-notes configuration: identifying strings, an optional default, a title and
 * a list of options.
 */
package br.com.miretec.checkout.data.model.response.deliverynotes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryNotesConfigurationResponse(
  val uuid: String,
  val pluginId: String,
  val pluginVersion: String,
  val paymentRule: String,
  val default: String?,
  val title: String,
  val options: List<OptionResponse>,
) {
  /**
   * Each option pairs an id with its text.
   */
  @JsonClass(generateAdapter = true)
  data class OptionResponse(
    val id: String,
    val text: String,
  )
}
