/*
 * Holds a group name and its list of tags, both non-null.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTagsResponse(
  val group: String,
  val tags: List<String>,
)
