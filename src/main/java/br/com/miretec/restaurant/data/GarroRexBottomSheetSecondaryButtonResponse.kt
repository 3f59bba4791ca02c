package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonClass

/**
 * The title is required, and codegen fails on absence or null.
 */
@JsonClass(generateAdapter = true)
data class GarroRexBottomSheetSecondaryButtonResponse(
    val title: String
)
