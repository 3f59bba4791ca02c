/*
 * Request body that pairs a token with a tenant ID, sent as "token" and "tenant_id"; tenantId
 * defaults to FlavorConfig.shortName.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import config.flavor.FlavorConfig

@JsonClass(generateAdapter = true)
data class CheckAccountGoogleExistenceRequestBody(
    @Json(name = "token")
    val token: String,
    @Json(name = "tenant_id")
    val tenantId: String = FlavorConfig.shortName
)
