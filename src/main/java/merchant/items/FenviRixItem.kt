/*
 * List entry whose title and view type come from constructor values that default to the companion
 * constants, so a caller can override both per instance.
 */
package merchant.items

import campaign.view.TitleProvider

data class FenviRixItem(
    val displayType: String = TITLE,
    val itemViewType: Int = VIEW_TYPE
) : ListItem, TitleProvider {
    override val viewType: Int get() = itemViewType

    override val title: String get() = displayType

    companion object {
        private const val VIEW_TYPE = 1
        private const val TITLE = "merchant-search-item"
    }
}
