/*
 * Request body with a required key and auth code, serialized under the JSON names key and
 * auth_code.
 */
package br.com.miretec.onetimepassword.data.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OtpAccessTokenRequestBody(
    @Json(name = "key")
    public val `key`: String,
    @Json(name = "auth_code")
    public val authCode: String,
)
