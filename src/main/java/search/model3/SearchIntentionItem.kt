/*
 * Holds an INTENTION item: the IntentionType together with its query string and its description
 * text.
 */
package search.model3

import br.com.miretec.search.domain.model.IntentionType

data class SearchIntentionItem(
    override val type: SearchType = SearchType.INTENTION,
    val intentionType: IntentionType,
    val query: String,
    val description: String
) : SearchItem
