package br.com.miretec.raltelio.impl.internal.data.datasource.remote.request

import br.com.miretec.raltelio.impl.internal.data.datasource.remote.response.RevokeDevice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the revoke request: the devices whose authentications end; Moshi picks up the generated
 * RevokeAuthenticationBodyJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class RevokeAuthenticationBody(
    @field:Json(name = "devices") val devices: List<RevokeDevice>
)
