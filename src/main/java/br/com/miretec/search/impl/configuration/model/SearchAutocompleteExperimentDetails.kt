/*
 * Holds the optional experiment variant that its Moshi adapter reads from JSON.
 */
package br.com.miretec.search.impl.configuration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAutocompleteExperimentDetails(
    val variant: SearchAutocompleteExperimentDetailsVariant?
)
