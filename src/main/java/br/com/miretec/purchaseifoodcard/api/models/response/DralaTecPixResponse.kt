package br.com.miretec.purchaseifoodcard.api.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DralaTecPixResponse(
  val externalPaymentId: String,
  val qrcodeText: String,
  val timeToLive: String
)
