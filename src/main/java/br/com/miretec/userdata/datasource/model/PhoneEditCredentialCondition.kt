/*
 * Moshi-parsed condition flag, reason and a day count read from within_days, where each field
 * stays null if its key is absent.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneEditCredentialCondition(
    @Json(name = "condition") val condition: Boolean? = null,
    @Json(name = "reason") val reason: String? = null,
    @Json(name = "within_days") val withinDays: Int? = null
)
