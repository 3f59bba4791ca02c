/*
 * Top-level page payload; sections are typed as Any, so whatever adapter Moshi has for Any decides
 * their shape.
 */
package br.com.miretec.discovery.page.data.datasource.remote.service.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryPageResponse(
    val id: String,
    val baseImageUrl: String,
    val header: DiscoveryPageHeaderResponse,
    val sections: List<Any>,
)
