/*
 * Describes a field's component: a required type string, plus an optional multiline flag and an
 * optional list of selectable options.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeComponentFieldResponse(
    @Json(name = "type") val type: String,
    @Json(name = "multiline") val isMultiline: Boolean?,
    @Json(name = "options") val options: List<OfficeComponentOptionsResponse>?
)
