/*
 * Lists search result kinds, each mapped to a capitalised string.
 */
package search.model2

enum class SearchResultType(val value: String) {
    TERM("Term"),
    HISTORIC("Historic"),
    SUGGESTION("Suggestion"),
    INTENTION("Intention"),
    RELATED_SEARCH("RelatedSearch"),
    /**
     * The string here is "Trending", not the constant's full name.
     */
    TRENDING_TERMS("Trending")
}
