package br.com.miretec.raltelio.impl.internal.data.datasource.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One device whose remember-me authentication is revoked, named by its id; Moshi picks up the
 * generated RevokeDeviceJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class RevokeDevice(
    @field:Json(name = "id") val id: String
)
