/*
 * Request holding a required code and description; code travels under the JSON key "name".
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodCodeModelSourceRequest(
  @Json(name = "name") val code: String,
  val description: String,
)
