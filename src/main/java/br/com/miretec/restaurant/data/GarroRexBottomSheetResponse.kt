/*
 * Bottom sheet content: an image, title and subtitle strings, and primary and secondary buttons,
 * all non-null by type.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexBottomSheetResponse(
    val image: GarroRexBottomSheetImageResponse,
    val title: String,
    val subtitle: String,
    val primaryButton: GarroRexBottomSheetPrimaryButtonResponse,
    val secondaryButton: GarroRexBottomSheetSecondaryButtonResponse
)
