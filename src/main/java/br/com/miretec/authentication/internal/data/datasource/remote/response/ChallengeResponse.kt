/*
 * Holds a single required email, read from the JSON key of the same name.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeResponse(
    @field:Json(name = "email") val email: String
)
