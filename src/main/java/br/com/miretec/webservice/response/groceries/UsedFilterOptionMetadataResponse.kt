/*
 * Holds a required list of parent taxonomy names as filter option metadata.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsedFilterOptionMetadataResponse(
    val parentTaxonomiesNames: List<String>
)
