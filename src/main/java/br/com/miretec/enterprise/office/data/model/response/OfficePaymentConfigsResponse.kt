/*
 * Holds a company and its list of field definitions, both required, read from one JSON object.
 */
package br.com.miretec.enterprise.office.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficePaymentConfigsResponse(
    @field:Json(name = "company")
    val company: OfficeCompanyResponse,
    @field:Json(name = "fields")
    val fields: List<OfficeFieldResponse>,
)
