/*
 * Holds optional payment settings. Every field is nullable with no default, and the brand list is
 * read from the drabeza_pay_allowed_brands key, which differs from its property name.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentAdditionalOptionsResponse(
  public @field:Json(name = "google_pay_gateway") val googlePayGateway: String?,
  public @field:Json(name = "google_pay_merchant") val googlePayMerchant: String?,
  public @field:Json(name = "ticket_authentication_url") val ticketAuthenticationUrl: String?,
  public @field:Json(name = "drabeza_pay_allowed_brands") val evveDexAllowedBrands: List<EvveDexAllowedBrands>?
)
