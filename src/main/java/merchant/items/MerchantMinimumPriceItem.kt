/*
 * Bundles a nullable minimum price, a per-order item cap, and header and load flags into one list
 * entry with a fixed title and view type 1.
 */
package merchant.items

import campaign.view.TitleProvider
import java.math.BigDecimal

data class MerchantMinimumPriceItem(
    val minimumPrice: BigDecimal?,
    val isMarket: Boolean,
    val maxItemsPerOrder: Int,
    val isNewHeader: Boolean,
    val hasLoadedContent: Boolean
): ListItem, TitleProvider {
    override val viewType: Int get() = _viewType

    override val title: String get() = _title

    private val _title = "merchant-minimum-price-item"
    private val _viewType = 1
}
