/*
 * Models one discovery card as JSON with several renamed properties; only name, contentType and
 * position are non-null and have no default.
 */
package br.com.miretec.webservice.response.discovery

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

data class HomePririMexResponse(
    @JsonProperty("listId")
    val id: String = UUID.randomUUID().toString(),

    val name: String,

    val description: String?,

    @JsonProperty("type")
    val contentType: DiscoveryContentType,

    @JsonProperty("imageURL")
    val imageUrl: String?,

    val displayType: DiscoveryDisplayType?,

    val showSeeMore: Boolean?,

    @JsonProperty("discoveryContents")
    val contents: List<DiscoveryContentResponse>?,

    @JsonProperty("searchId")
    val requestId: String?,

    @JsonProperty("shouldHideName")
    val shouldHideName: Boolean?,

    val position: Int
)
