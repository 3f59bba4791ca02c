/*
 * Row with no data of its own; its title and view type are constructor defaults.
 */
package merchant.items

import campaign.view.TitleProvider

data class MerchantClosedItem(
    override val title: String = "merchant-closed-item",
    override val viewType: Int = 1
) : ListItem, TitleProvider
