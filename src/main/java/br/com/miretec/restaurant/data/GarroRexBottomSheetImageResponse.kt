/*
 * Image url with Long width and height; Moshi generates its adapter.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexBottomSheetImageResponse(
    val url: String,
    val width: Long,
    val height: Long
)
