/*
 * Describes the payer by id, type and name, with the identity document as a nested JSON object.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class QuavoNorQrCodeCheckoutPayerRequest(
  public val id: String,
  public val type: String,
  public val name: String,
  public val document: QuavoNorQrCodeCheckoutPayerDocumentRequest
)
