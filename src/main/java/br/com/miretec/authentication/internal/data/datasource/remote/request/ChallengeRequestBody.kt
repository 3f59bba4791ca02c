/*
 * Request body that pairs a token with a tenant, sent under the JSON keys "token" and "tenant";
 * when no tenant is given, tenant falls back to FlavorConfig.shortName.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import config.flavor.FlavorConfig

@JsonClass(generateAdapter = true)
data class ChallengeRequestBody(
    @Json(name = "token")
    val token: String,
    @Json(name = "tenant")
    val tenant: String = FlavorConfig.shortName
)
