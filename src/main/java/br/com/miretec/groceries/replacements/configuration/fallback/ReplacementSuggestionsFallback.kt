package br.com.miretec.groceries.replacements.configuration.fallback

import app.json.converter.JsonConverter
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesReplacementSuggestionsValue
import br.com.miretec.groceries.replacements.configuration.model.ReplacementSuggestion

/**
 * The replacement suggestions the app ships with: the default value of the remote suggestions
 * config, read when the served value can't be turned into suggestions.
 */
class ReplacementSuggestionsFallback(private val jsonConverter: JsonConverter) {

    fun getReplacementSuggestions(): List<ReplacementSuggestion> =
        jsonConverter.fromJsonArray(
            GroceriesReplacementSuggestionsValue().suggestionsEnabled,
            ReplacementSuggestion::class.java
        )
}
