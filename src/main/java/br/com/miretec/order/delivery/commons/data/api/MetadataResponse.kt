/*
 * Wraps an optional JSON string map. toMetadata returns null when the map is absent and a Metadata
 * otherwise, even for an empty map.
 */
package br.com.miretec.order.delivery.commons.data.api

import br.com.miretec.order.delivery.commons.domain.model.Metadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataResponse(
    val metadata: Map<String, String>? = null
) {
    fun toMetadata(): Metadata? =
        metadata?.let { map ->
            Metadata(map)
        }
}
