/*
 * Top-level taxonomies reply, made of an integer code and a non-nullable data object.
 */
package br.com.miretec.groceries.aisle.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TaxonomiesResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "data") val data: TaxonomiesDataResponse
)
