/*
 * List row with view type 1 and a fixed title, holding a count and a new flag.
 */
package merchant.items

import campaign.view.TitleProvider

data class MerchantShoppingListItem(
    val count: Int,
    val isNew: Boolean
): ListItem, TitleProvider {
    override val viewType = 1
    override val title: String
        get() = "merchant-shopping-list-item"
}
