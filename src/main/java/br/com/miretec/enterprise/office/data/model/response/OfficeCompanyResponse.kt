/*
 * Company id and name, both required non-null strings mapped from the JSON keys id and name.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeCompanyResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
)
