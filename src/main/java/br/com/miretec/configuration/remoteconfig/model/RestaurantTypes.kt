/*
 * Moshi-deserialized remote-config model holding two string lists, the supported and unsupported
 * restaurant types.
 */
package br.com.miretec.configuration.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantTypes(
    @Json(name = "supported")
    val supported: List<String>,
    @Json(name = "unsupported")
    val unsupported: List<String>
)
