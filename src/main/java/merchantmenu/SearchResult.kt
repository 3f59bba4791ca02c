/*
 * Closed base type for the search outcomes, such as NetworkError.
 */
package merchantmenu

sealed class SearchResult
