/*
 * Holds a parent taxonomy's name, which is null when the key is absent.
 */
package br.com.miretec.groceries.aisle.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentTaxonomiesResponse(
    @Json(name = "name") val name: String?
)
