/*
 * Groups autocomplete settings: numeric limits as nullable Long values, JSON text for the display,
 * experiment and intention settings, and an enabled flag that defaults to false.
 */
package br.com.miretec.search.impl.configuration.configs.alvivia

import androidx.annotation.Keep

/**
 * Every field except enabled is nullable but has a non-null default, which applies only when the
 * argument is omitted, so an explicit null stays null. The display default is a LIST with
 * listOrder INTENTION and historyDisplayLimit 10, and the intentions default lists five entries.
 */
@Keep
class SearchAutocompleteValue(
    val min_char_threshold: Long? = 2,
    val size: Long? = 3,
    val historyStorageLimit: Long? = 30,
    val display: String? = "{\"type\": \"LIST\", \"listOrder\": [\"INTENTION\"], \"historyDisplayLimit\": 10}",
    val experiment_details: String? = "{\"variant\": {\"autocomplete_model_id\": \"ifood-ml-search-autocomplete\"}}",
    val intentions: String? = "[ { \"intentionType\": \"Restaurant\", \"intentionFilter\": { \"merchantType\": \"Restaurant\" }, \"intentionLabel\": \"nome de restaurante\" }, { \"intentionType\": \"Dish\", \"intentionFilter\": { \"merchantType\": \"Restaurant\" }, \"intentionLabel\": \"prato de restaurante\" }, { \"intentionType\": \"Market\", \"intentionFilter\": { \"merchantType\": \"Market\" }, \"intentionLabel\": \"nome de mercado\" }, { \"intentionType\": \"MarketItem\", \"intentionFilter\": { \"merchantType\": \"Market\" }, \"intentionLabel\": \"item de mercado\" }, { \"intentionType\": \"All\", \"intentionFilter\": { \"merchantType\": \"All\" }, \"intentionLabel\": \"em todo o iFood\" } ]",
    val enabled: Boolean = false,
    val experiment_variant: String? = "variant"
)
