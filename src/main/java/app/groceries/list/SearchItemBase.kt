/*
 * Requires each search entry to also carry a bag origin and a delivery context.
 */
package app.groceries.list

import app.bag.BagOrigin
import app.delivery3.DeliveryOption

abstract class SearchItemBase : BaseViewModel() {
    abstract val bagOrigin: BagOrigin
    abstract val deliveryContext: DeliveryOption
}
