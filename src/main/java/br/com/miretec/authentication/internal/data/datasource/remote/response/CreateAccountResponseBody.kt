/*
 * Describes a JSON shape with two required nested objects, user and authentication, each read by
 * its own adapter.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAccountResponseBody(
    @field:Json(name = "user")
    val user: UserAccountResponse,

    @field:Json(name = "authentication")
    val authentication: JwtResponse
)
