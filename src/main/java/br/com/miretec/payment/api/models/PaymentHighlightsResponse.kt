/*
 * Holds a total count and a highlights flag, both required and non-null.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentHighlightsResponse(
  public val total: Int,
  public val highlights: Boolean
)
