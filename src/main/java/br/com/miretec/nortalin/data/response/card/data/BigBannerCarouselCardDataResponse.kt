/*
 * Card payload pairing an optional description with a list of untyped contents.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BigBannerCarouselCardDataResponse(
  public val contentDescription: String?,
  public val contents: List<Any>,
)
