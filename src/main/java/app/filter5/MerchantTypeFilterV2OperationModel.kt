/*
 * Unlike the single-choice merchant entry, it keeps a list of selected merchants, so several or
 * none can be chosen.
 */
package app.filter5

import app.filter.FilterMerchant
import app.filter.type.FilterType

data class MerchantTypeFilterV2OperationModel(
    val options: List<FilterMerchant>,
    val selected: List<FilterMerchant>
) : OperationModel() {
    val key: String = FilterType.QuickFilterMerchantTypeV2.type
}
