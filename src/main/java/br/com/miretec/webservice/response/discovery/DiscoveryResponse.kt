/*
 * Describes one discovery section whose optional contents may each nest another DiscoveryResponse.
 * Fields without @JsonProperty are matched by property name, and id, name, contentType, quantity
 * and previewCount are non-null.
 */
package br.com.miretec.webservice.response.discovery

data class DiscoveryResponse(

    val id: String,

    val name: String,

    val category: DiscoveryCategoryType?,

    val contentType: DiscoveryContentType,

    val description: String?,

    val longDescription: String?,

    val imageUrl: String?,

    // Number of items of this discovery
    val quantity: Int,

    val previewCount: Int,

    val showSeeMore: Boolean?,

    val shouldHideName: Boolean?,

    val contents: List<DiscoveryContentResponse>?
)
