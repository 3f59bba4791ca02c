/*
 * Pairs search text with an optional intention type and optional selected filters.
 */
package search.model

import app.filter.SelectedFilters
import br.com.miretec.search.domain.model.IntentionType

data class SearchIntention(
    val text: String,
    val type: IntentionType?,
    val selectedFilters: SelectedFilters?
)
