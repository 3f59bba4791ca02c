/*
 * Holds the optional title shown in a search result header.
 */
package search.model2

data class SearchResultHeaderModel(val title: String?)
