/*
 * Carries the optional "condition" Boolean read from JSON, defaulting to null.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CanSetupTwoFA(
    @Json(name = "condition")
    val condition: Boolean? = null,
)
