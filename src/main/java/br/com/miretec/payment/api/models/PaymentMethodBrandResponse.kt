/*
 * Payment method brand: id, name and description are required, while regex and cvvRegex are
 * optional; cvvRegex is read from "cvv_regex".
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentMethodBrandResponse(
  public val id: String,
  public val name: String,
  public val description: String,
  public val regex: String?,
  @Json(name = "cvv_regex")
  public val cvvRegex: String?
)
