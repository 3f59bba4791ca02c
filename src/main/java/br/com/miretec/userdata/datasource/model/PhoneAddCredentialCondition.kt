/*
 * Moshi-parsed condition flag with optional reason text, where keys missing from the JSON stay
 * null.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneAddCredentialCondition(
    @Json(name = "condition") val condition: Boolean? = null,
    @Json(name = "reason") val reason: String? = null
)
