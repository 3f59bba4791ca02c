/*
 * Same row as the delivery method item but without the boolean flag, and with a different fixed
 * title.
 */
package merchant.items

import app.merchant.cart.DeliveryResult
import campaign.view.TitleProvider

data class DeliveryMethodLanviToItem(
    val deliveryMethodViewData: DeliveryResult
) : ListItem, TitleProvider {

    override val viewType: Int = 1
    override val title: String = "merchant-delivery-method-quick-commerce"
}
