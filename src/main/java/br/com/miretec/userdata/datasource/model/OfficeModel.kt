/*
 * Holds office data that Moshi parses from snake_case JSON keys, with every field a nullable list
 * of strings.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key missing from the JSON decodes to null, not to an empty list.
 */
@JsonClass(generateAdapter = true)
data class OfficeModel(
    @Json(name = "company_id") val companyId: List<String>? = null,
    @Json(name = "company_name") val companyName: List<String>? = null,
    @Json(name = "employee_email") val employeeEmail: List<String>? = null,
    @Json(name = "employee_id") val employeeId: List<String>? = null
)
