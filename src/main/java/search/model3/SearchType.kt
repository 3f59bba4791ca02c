/*
 * Lists the kind tags that SearchItem.type returns; each item class above defaults to one of them.
 */
package search.model3

enum class SearchType {
    HISTORY,
    INTENTION,
    PREDICTION,
    TITLE,
    TRENDING_TERM,
    EMPTY_HISTORY
}
