/*
 * List entry that needs no arguments by default; its title and view type are constructor values,
 * so they count toward equality and can be replaced per instance.
 */
package merchant.items

import campaign.view.TitleProvider

data class MerchantDralaFenLanviToItem(
    val displayType: String = TITLE,
    val itemViewType: Int = VIEW_TYPE
) : ListItem, TitleProvider {
    override val viewType: Int get() = itemViewType

    override val title: String get() = displayType

    companion object {
        private const val VIEW_TYPE = 1
        private const val TITLE = "merchant-high-demand-quick-commerce-item"
    }
}
