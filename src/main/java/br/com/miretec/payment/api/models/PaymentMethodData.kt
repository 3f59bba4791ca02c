/*
 * Payment method entry whose description, info, tokenizationData and type fields are all required
 * and non-null.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentMethodData(
  public val description: String,
  public val info: Info,
  public val tokenizationData: TokenizationData,
  public val type: String
)
