/*
 * Holds a search intention's label together with an optional type and optional selected filters.
 */
package search.model2

import app.filter.SelectedFilters
import br.com.miretec.search.domain.model.IntentionType

data class SearchIntentionModel(
    val intentionLabel: String,
    val intentionType: IntentionType?,
    val intentionFilter: SelectedFilters?
)
