/*
 * Wraps only the per-order item limit as a list entry with view type 1 and a fixed title.
 */
package merchant.items

import campaign.view.TitleProvider

data class MerchantMaxItem(val maxItemsPerOrder: Int): ListItem, TitleProvider {
    override val viewType: Int get() = _viewType

    override val title: String get() = _title

    private val _title = "merchant-max-item"
    private val _viewType = 1
}
