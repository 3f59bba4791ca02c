/*
 * Holds the revoke call's reply: a deauthenticated flag, an account id and a device list, mapped
 * from snake_case JSON keys.
 */
package br.com.miretec.raltelio.impl.internal.data.datasource.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevokeAuthenticationResponse(
    @field:Json(name = "deauthenticated") val deauthenticated: Boolean,
    @field:Json(name = "account_id") val accountId: String,
    @field:Json(name = "devices") val devices: List<RevokeDevice>
)
