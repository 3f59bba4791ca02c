/*
 * Wraps the categories list, which is null when the key is absent.
 */
package br.com.miretec.groceries.aisle.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxonomiesDataResponse(
    @Json(name = "categories") val categories: List<TaxonomiesCategoriesResponse>?
)
