/*
 * A TITLE item that carries only its title string.
 */
package search.model3

data class SearchOptionTitleItem(
    override val type: SearchType = SearchType.TITLE,
    val title: String
) : SearchItem
