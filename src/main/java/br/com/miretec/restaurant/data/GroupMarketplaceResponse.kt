/*
 * Holds optional type, externalId and name strings, each defaulting to null.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupMarketplaceResponse(
  val type: String? = null,
  val externalId: String? = null,
  val name: String? = null
)
