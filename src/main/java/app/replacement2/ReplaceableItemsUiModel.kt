/*
 * Groups a replaceable item with its possible replacements and related items; each may be null.
 */
package app.replacement2

public data class ReplaceableItemsUiModel(
    private val type: String,
    val item: ReplacementItemDetail?,
    val replaceList: List<ReplacementItemDetail>?,
    val relatedItems: List<ReplacementItemDetail>?
)
