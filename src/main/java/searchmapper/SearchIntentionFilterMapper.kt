/*
 * Turns a map from filter type to value into SelectedFilters. The "merchantType" key looks up an
 * option by code, "freeDelivery" sets deliveryFee to 0.0, and any other key is ignored. An empty
 * map gives an empty SelectedFilters, while a non-empty map that yields no selection gives null.
 */
package searchmapper

import app.checkout.factories.FilterRepository
import app.filter.SelectedFilters
import app.filter.remote.FilterRemoteConfig

class SearchIntentionFilterMapper(
    private val merchantTypeFilterProvider: FilterRepository,
    private val filterRemoteConfigService: FilterRemoteConfig
) {
    private suspend fun mapMerchantType(merchantType: String, selectedFilters: SelectedFilters): SelectedFilters {
        val selectedMerchantTypeOption = merchantTypeFilterProvider.findByCode(merchantType)
        // With the flag on, only the list field is set, and it is empty if the code was not found.
        // With the flag off, only the single option is set.
        return if (filterRemoteConfigService.isFilterOptionsV7Enabled()) {
            selectedFilters.copy(merchantTypeOptions = selectedMerchantTypeOption?.let { listOf(it) }.orEmpty())
        } else {
            selectedFilters.copy(merchantTypeOption = selectedMerchantTypeOption)
        }
    }

    suspend fun mapFrom(from: Map<String, String>): SelectedFilters? {
        if (from.isEmpty()) return SelectedFilters()

        var selectedFilters = SelectedFilters()
        from.forEach { (filterType, filterValue) ->
            when (filterType) {
                "merchantType" -> selectedFilters = mapMerchantType(filterValue, selectedFilters)
                "freeDelivery" -> selectedFilters = selectedFilters.copy(deliveryFee = 0.0)
            }
        }

        // For example, {"sort": "x"} returns null here, while {} already returned an empty
        // SelectedFilters above.
        if (!selectedFilters.hasSelection()) return null
        return selectedFilters
    }
}
