/*
 * Pairs optional pagination and filters values; @Json keeps the JSON key as filters.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataResponse(
    val pagination: PaginationResponse?,
    @Json(name = "filters")
    val filters: FiltersMetadataResponse?
)
