/*
 * Holds one required taxonomy name parsed from a JSON response.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentTaxonomyResponse(
    val name: String
)
