package replacements

import br.com.miretec.groceries.replacements.configuration.model.ReplacementSuggestion

class DefaultSuggestionPicker : SuggestionPicker {

    // Prefers the suggested mode, then the default suggestion, then letting the store choose.
    override fun selectSuggestion(
        replacementSuggestions: List<ReplacementSuggestion>,
        suggestedMode: String?
    ): ReplacementSuggestion? {
        // Suggested mode wins; a null suggestedMode only matches suggestions whose mode is also
        // null.
        return replacementSuggestions.firstOrNull {
            it.mode == suggestedMode
        } ?: replacementSuggestions.firstOrNull {
            it.isDefault
        } ?: replacementSuggestions.firstOrNull {
            // Last resort is the store-choose mode; if absent too, the result is null.
            it.mode == "STORE_CHOOSE_OTHER_ITEMS"
        }
    }

    companion object
}
