/*
 * Models one category in the taxonomies payload. Every field is nullable, so absent keys decode to
 * null.
 */
package br.com.miretec.groceries.aisle.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxonomiesCategoriesResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "logoUrl") val logoUrl: String?,
    @Json(name = "parentTaxonomies") val parentTaxonomies: List<ParentTaxonomiesResponse>?
)
