/*
 * Holds one autocomplete configuration entry read from JSON, mapping snake_case keys such as
 * list_order to properties; every field is required and non-null.
 */
package br.com.miretec.search.impl.configuration.configs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteConfigurationValue(
    @Json(name = "context")
    val searchContext: String,
    @Json(name = "list_order")
    val listOrder: List<String>,
    @Json(name = "experiment_variant")
    val experimentVariant: String,
    @Json(name = "experiment_details")
    val experimentDetails: String
)
