package searchtexts

import br.com.miretec.R

/**
 * Texts of the store search header, as string resources: the empty-state pair, the pair shown
 * for a query with no results, and the list headers.
 */
object SearchHeaderTexts {
    val EMPTY_STATE_TITLE = R.string.groceries_search_header_empty_title
    val EMPTY_STATE_SUBTITLE = R.string.groceries_search_header_empty_subtitle
    val QUERY_EMPTY_STATE_TITLE = R.string.groceries_search_header_query_empty_title
    val QUERY_EMPTY_STATE_SUBTITLE = R.string.groceries_search_header_query_empty_subtitle
    val SUGGESTION_HEADER = R.string.groceries_search_header_suggestions
    val RESULTS_HEADER = R.string.groceries_search_header_results
}
