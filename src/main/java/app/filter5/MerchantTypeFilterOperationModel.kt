/*
 * An operation entry for merchant type where one option is always selected, since `selected` is
 * non-null.
 */
package app.filter5

import app.checkout.factories.StoreFilterType
import app.filter.type.FilterType

data class MerchantTypeFilterOperationModel(
    val options: List<StoreFilterType>,
    val selected: StoreFilterType
) : OperationModel() {
    val key: String = FilterType.QuickFilterMerchantType.type
}
