/*
 * One selectable option with required id and value strings and a selected flag that may be null.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeComponentOptionsResponse(
    @Json(name = "id") val id: String,
    @Json(name = "value") val value: String,
    @Json(name = "selected") val isSelected: Boolean?
)
