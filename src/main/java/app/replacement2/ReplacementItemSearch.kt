/*
 * Wraps a replaceable item as the suggestion with viewType 2, distinct from
 * ReplacementItemDetail's 1.
 */
package app.replacement2

public data class ReplacementItemSearch(
    val replaceableItem: ReplacementItemDetail
) : ReplacementSuggestion2 {
    override val viewType: Int = 2
}
