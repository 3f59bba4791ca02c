/*
 * Carries the type and number of a payer's identity document for checkout.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class QuavoNorQrCodeCheckoutPayerDocumentRequest(
  public val type: String,
  public val number: String
)
