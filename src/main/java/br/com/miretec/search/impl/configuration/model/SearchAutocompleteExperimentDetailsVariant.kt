/*
 * Holds the variant's redirect setting as nullable text, read from the JSON key
 * is_autocomplete_redirect_enabled.
 */
package br.com.miretec.search.impl.configuration.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAutocompleteExperimentDetailsVariant(

    @Json(name = "is_autocomplete_redirect_enabled")
    val isAutocompleteRedirectEnabled: String?
)
