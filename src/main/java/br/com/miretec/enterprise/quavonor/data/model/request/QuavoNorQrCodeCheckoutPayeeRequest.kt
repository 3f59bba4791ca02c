/*
 * Identifies the payee of a checkout by an id and a type.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class QuavoNorQrCodeCheckoutPayeeRequest(
  public val id: String,
  public val type: String
)
