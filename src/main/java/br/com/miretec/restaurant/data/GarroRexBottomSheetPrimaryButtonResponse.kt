/*
 * Button title and action strings; Moshi generates its JSON adapter.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexBottomSheetPrimaryButtonResponse(
    val title: String,
    val action: String
)
