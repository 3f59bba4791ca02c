/*
 * Holds one allowed brand, read from a JSON object with brand_id and type keys.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EvveDexAllowedBrands(
  public @field:Json(name = "brand_id") val brandId: String,
  public val type: String
)
