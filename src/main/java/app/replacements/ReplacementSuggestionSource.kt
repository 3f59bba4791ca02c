/*
 * Returns a list of ReplacementSuggestion entries whose content each implementation decides.
 */
package app.replacements

import br.com.miretec.groceries.replacements.configuration.model.ReplacementSuggestion

interface ReplacementSuggestionSource {
  fun getSuggestions(): List<ReplacementSuggestion>
}
