/*
 * List row that wraps a delivery result and a boolean flag; its view type (1) and title string are
 * fixed.
 */
package merchant.items

import app.merchant.cart.DeliveryResult
import campaign.view.TitleProvider

data class DeliveryMethodItem(
    val deliveryMethodViewData: DeliveryResult,
    val isLanviToEnabled: Boolean
) : ListItem, TitleProvider {

    override val viewType: Int = 1
    override val title: String = "merchant-delivery-method"
}
