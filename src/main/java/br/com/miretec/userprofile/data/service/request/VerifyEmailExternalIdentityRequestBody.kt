/*
 * Request body with token and tenant_id; generateAdapter ties it to
 * VerifyEmailExternalIdentityRequestBodyJsonAdapter, found by class name.
 */
package br.com.miretec.userprofile.data.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEmailExternalIdentityRequestBody(
    @Json(name = "token") val token: String,
    @Json(name = "tenant_id") val tenantId: String
)
