/*
 * Holds device context for a QR code checkout request; Moshi maps appVersion to the JSON key
 * app_version.
 */
package br.com.miretec.enterprise.quavonor.data.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class QuavoNorQrCodeCheckoutContextRequest(
  @Json(name = "app_version")
  public val appVersion: String,
  public val platform: String,
  public val latitude: Double,
  public val longitude: Double
)
