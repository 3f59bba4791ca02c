/*
 * One carousel entry: id, imageUrl and title are required, while contentDescription and action may
 * be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MelriNorCarouselCardItemDataResponse(
  val id: String,
  val imageUrl: String,
  val title: String,
  val contentDescription: String?,
  val action: String?
)
