/*
 * Top-level search payload: a required size and page, an optional id and page mode, and optional
 * merchant and catalog-item result blocks.
 */
package br.com.miretec.discovery.legacy.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    val id: String? = null,
    val size: Int,
    val page: Int,
    val pageMode: String? = null,
    val merchants: SearchMerchantResponse? = null,
    val items: SearchCatalogItemResponse? = null
)
