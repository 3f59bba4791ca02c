/*
 * Header payload for a card: a required title and an optional description and action.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardHeaderDataResponse(
  public val title: String,
  public val description: String?,
  public val action: String?,
)
