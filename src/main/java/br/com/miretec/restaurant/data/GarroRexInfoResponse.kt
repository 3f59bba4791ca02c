/*
 * Holds an optional banner and an optional bottom sheet, both defaulting to null.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexInfoResponse(
  val banner: GarroRexBannerResponse? = null,
  val bottomSheet: GarroRexBottomSheetResponse? = null
)
