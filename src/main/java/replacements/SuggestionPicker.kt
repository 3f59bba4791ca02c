/*
 * Abstracts choosing one replacement suggestion from a list, guided by an optional suggested mode.
 */
package replacements

import br.com.miretec.groceries.replacements.configuration.model.ReplacementSuggestion

interface SuggestionPicker {

    fun selectSuggestion(
        replacementSuggestions: List<ReplacementSuggestion>,
        suggestedMode: String?
    ): ReplacementSuggestion?
}
