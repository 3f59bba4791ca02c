/*
 * Holds a reply made of a key and its timeout in seconds, mapped from snake_case JSON names.
 */
package br.com.miretec.onetimepassword.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthOtpCodeResponse(
    @Json(name = "key")
    val key: String,

    @Json(name = "timeout_in_seconds")
    val timeoutInSeconds: Long
)
