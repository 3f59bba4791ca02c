/*
 * Contact reason mapped by Moshi codegen: three required strings whose JSON keys equal the
 * property names.
 */
package br.com.miretec.chat.data.local

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactReasonResponse(
    @Json(name = "itemId") val itemId: String,
    @Json(name = "label") val label: String,
    @Json(name = "messageHeader") val messageHeader: String
)
