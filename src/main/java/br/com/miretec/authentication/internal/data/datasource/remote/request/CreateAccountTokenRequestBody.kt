/*
 * Holds the required token and identity provider pair, serialized under the keys token and
 * identity_provider.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAccountTokenRequestBody(
    @field:Json(name = "token")
    val token: String,
    @field:Json(name = "identity_provider")
    val identityProvider: String,
)
