/*
 * Holds an optional document type and value, both defaulting to null.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDocumentResponse(
  val type: String? = null,
  val value: String? = null
)
