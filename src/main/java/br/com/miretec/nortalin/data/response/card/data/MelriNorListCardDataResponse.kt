/*
 * Same shape as the carousel card: optional header and description, required untyped contents.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MelriNorListCardDataResponse(
  val header: CardHeaderDataResponse?,
  val contentDescription: String?,
  val contents: List<Any?>
)
