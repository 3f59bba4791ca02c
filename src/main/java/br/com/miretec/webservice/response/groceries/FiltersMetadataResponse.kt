/*
 * Holds the optional filter options and the used-filter metadata, either of which may be null.
 */
package br.com.miretec.webservice.response.groceries

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltersMetadataResponse(
    val options: OptionsMetadataResponse?,
    val used: UsedFilterOptionMetadataResponse?
)
