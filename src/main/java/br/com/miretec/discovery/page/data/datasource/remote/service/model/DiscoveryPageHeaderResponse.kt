/*
 * Page header payload decoded by Moshi; title is the only non-null field, so a header without it
 * fails to parse.
 */
package br.com.miretec.discovery.page.data.datasource.remote.service.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoveryPageHeaderResponse(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val shareMessage: String?,
    val formattedRules: String?,
    val titleAlwaysVisible: Boolean?,
)
