/*
 * Holds an optional list of ParentTaxonomyResponse entries under parentTaxonomies.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsMetadataResponse(
    val parentTaxonomies: List<ParentTaxonomyResponse>?
)
