/*
 * Converts search intention responses into SearchIntentionModel values, keeping the input order.
 * For each response, its intention filter map becomes SelectedFilters, and its type string is
 * resolved to an IntentionType. Merchant type codes are looked up in the FilterRepository, and the
 * remote config flag decides which SelectedFilters fields receive the result.
 */
package searchmapper

import app.checkout.factories.FilterRepository
import app.filter.SelectedFilters
import app.filter.remote.FilterRemoteConfig
import br.com.miretec.search.domain.model.IntentionType
import br.com.miretec.search.impl.data.datasource.remote.response.SearchIntentionResponse
import search.model2.SearchIntentionModel

class SearchIntentionResponseToModelMapper(
    private val merchantTypeFilterProvider: FilterRepository,
    private val filterRemoteConfigService: FilterRemoteConfig
) {
    private suspend fun mapIntentionFilterToSelectedFilters(intentionFilter: Map<String, String>): SelectedFilters? {
        // Both an empty map and a map with no recognised key yield an empty SelectedFilters rather
        // than null.
        if (intentionFilter.isEmpty()) return SelectedFilters()

        var selectedFilters = SelectedFilters()
        intentionFilter.forEach { (filterType, filterValue) ->
            when (filterType) {
                "merchantType" -> selectedFilters = mapMerchantType(filterValue, selectedFilters)
                "freeDelivery" -> selectedFilters = selectedFilters.copy(deliveryFee = 0.0)
            }
        }
        return selectedFilters
    }

    private suspend fun mapMerchantType(merchantType: String,
                                        selectedFilters: SelectedFilters
    ): SelectedFilters {
        val selectedMerchantTypeOption = merchantTypeFilterProvider.findByCode(merchantType)

        // With the flag on, the single option and the one-element list are both set, so either
        // field can be read. With the flag off, only the single option is set.
        return if (filterRemoteConfigService.isFilterOptionsV7Enabled()) {
            selectedFilters.copy(
                merchantTypeOption = selectedMerchantTypeOption,
                merchantTypeOptions = selectedMerchantTypeOption?.let { listOf(it) }.orEmpty()
            )
        } else {
            selectedFilters.copy(merchantTypeOption = selectedMerchantTypeOption)
        }
    }

    suspend fun mapFrom(from: List<SearchIntentionResponse>): List<SearchIntentionModel> {
        val searchIntentionList = mutableListOf<SearchIntentionModel>()
        for (searchIntentionResponse in from) {
            // The lookups are suspend calls made one response at a time, in list order.
            val selectedFilters =
                mapIntentionFilterToSelectedFilters(searchIntentionResponse.intentionFilter)

            searchIntentionList.add(
                SearchIntentionModel(
                    searchIntentionResponse.intentionLabel,
                    IntentionType.fromValue(searchIntentionResponse.intentionType)
                        ?: IntentionType.Custom(searchIntentionResponse.intentionType),
                    selectedFilters ?: continue
                )
            )
        }
        return searchIntentionList
    }
}
