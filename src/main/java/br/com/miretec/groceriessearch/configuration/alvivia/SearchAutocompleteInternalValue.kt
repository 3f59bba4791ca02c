/*
 * Holds autocomplete settings with defaults: off unless enabled, a two-character minimum and six
 * results. The two JSON strings chain together: experiment_variant maps a store kind, such as
 * "pet", to a key of experiment_details, and that key's entry names the autocomplete model id.
 */
package br.com.miretec.groceriessearch.configuration.alvivia

import androidx.annotation.Keep

@Keep
class SearchAutocompleteInternalValue(
    val min_char_threshold: Long? = 2L,
    val size: Long? = 6L,
    val experiment_details: String? = """{ "default_groceries": { "autocomplete_model_id": "ifood-ml-search-autocomplete-groceries"}, "default_pharmacy": {"autocomplete_model_id": "ifood-ml-search-autocomplete-pharmacy"},         "default": {"autocomplete_model_id": "ifood-ml-search-autocomplete-default-internal"} }""",
    val enabled: Boolean = false,
    val experiment_variant: String? = """{"market": "default_groceries" , "pharmacy": "default_pharmacy", "pet": "default", "hipermarket": "default_groceries" }""",
)
