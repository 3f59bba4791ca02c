/*
 * Groups the inputs of one add-to-cart request; the address and the listener may be null.
 */
package app.checkout.cart

import app.address.Address2
import app.catalog.CatalogItemQuickAddCardData
import app.quickadd.ClickListener

data class AddItemParams(
    val item: CatalogItemQuickAddCardData,
    val address: Address2?,
    val quantity: Int,
    val listener: ClickListener?,
    val needProcessMerchantStatus: Boolean
)
