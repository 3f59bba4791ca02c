/*
 * Sort key that ranks merchants by open or scheduling status.
 */
package app.cart3

import app.merchant.cart.StoreModel

internal object PositionByStatus : (StoreModel) -> Int {
    override fun invoke(merchant: StoreModel) = GetTopOrderedMerchants.getPositionByStatus(merchant)
}
