/*
 * Orders merchants by the position of their id in the given list, earliest first.
 */
package app.cart3

import app.merchant.cart.StoreModel

internal class IndexComparator(private val topMerchantsIds: List<String>) : Comparator<StoreModel> {
    override fun compare(first: StoreModel, second: StoreModel) =
        compareValues(topMerchantsIds.indexOf(first.id), topMerchantsIds.indexOf(second.id))
}
