/*
 * Same shape as the closed row, but with a different default title string.
 */
package merchant.items

import campaign.view.TitleProvider

data class MerchantClosedLanviToItem(
    override val title: String = "merchant-closed-quick-commerce-item",
    override val viewType: Int = 1
) : ListItem, TitleProvider
