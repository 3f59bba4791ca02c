/*
 * A field: id, label, required flag and integer position are mandatory, the JSON value key maps to
 * a nullable defaultValue, and component holds nested type details.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeFieldResponse(
    @Json(name = "id") val id: String,
    @Json(name = "label") val label: String,
    @Json(name = "required") val isRequired: Boolean,
    @Json(name = "position") val position: Int,
    @Json(name = "value") val defaultValue: String?,
    @Json(name = "component") val component: OfficeComponentFieldResponse
)
