/*
 * Request body with a required id and type and a payload that defaults to null.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PayerProcessPaymentRequest(
  public val id: String,
  public val type: String,
  public val payload: String? = null
)
