/*
 * Carries optional two-factor details: a condition flag plus "since" and "reason" strings, all
 * defaulting to null.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HasTwoFAEnabled(
    @Json(name = "condition")
    val condition: Boolean? = null,
    @Json(name = "since")
    val since: String? = null,
    @Json(name = "reason")
    val reason: String? = null,
)
