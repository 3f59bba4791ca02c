/*
 * Converts backend header operation responses into the filter operation models used by the
 * discovery header. The public map dispatches on the response subtype, and list-based filters go
 * through private helpers. Those helpers first build the available options, dropping disabled,
 * blank or unrecognised entries, and then resolve the selection against that filtered list. An
 * unrecognised sort value is reported to the injected ErrorLogger and replaced with
 * SortOption.DEFAULT, while an unknown or absent merchant type selection falls back to
 * StoreFilterType.All. A null result tells the caller to omit the operation.
 */
package app.discovery.header

import app.checkout.factories.FilterOption
import app.checkout.factories.StoreFilterType
import app.common.isTrue
import app.factory.sync.ErrorLogger
import app.filter.FilterMerchant
import app.filter5.ComplexLegacyFilterModel
import app.filter5.DeliveryTimeFilterOperationModel
import app.filter5.DistanceFilterOperationModel
import app.filter5.KeywordToggleFilterModel
import app.filter5.MealTicketFilterOperationModel
import app.filter5.MerchantTypeFilterOperationModel
import app.filter5.MerchantTypeFilterV2OperationModel
import app.filter5.OperationModel
import app.filter5.QuickFilterDeliveryFeeOperationModel
import app.filter5.QuickFilterIfoodDeliveryOperationModel
import app.filter5.QuickFilterSuperRestaurantFilterOperationModel
import app.filter5.QuickFilterTakeoutOperationModel
import app.filter5.SortFilterOperationModel
import app.filter5.SortOption
import app.filter5.TotalPriceFilterOperationModel as TotalPriceFilterModel
import app.delivery.DeliveryTime
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import br.com.miretec.nortalin.data.response.section.header.operation.ComplexLegacyFilterOperationResponse
import br.com.miretec.nortalin.data.response.section.header.operation.DeliveryTimeRangeFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.DistanceFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.FilterMerchantTypeResponse
import br.com.miretec.nortalin.data.response.section.header.operation.FilterOptionResponse
import br.com.miretec.nortalin.data.response.section.header.operation.KeywordToggleFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.OperationResponse
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterDeliveryFeeOperationResponse
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterIfoodDeliveryFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterMerchantTypeResponse
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterMerchantTypeV2Response
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterSuperRestaurantFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterTakeoutFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterVRFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.SortFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.TotalPriceRangeFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.UnknownOperationResponse

/**
 * dynamicContentInvalidParamsStorage receives only sort parsing errors; no other mapping path
 * writes to it.
 */
class FilterOperationMapper(private val dynamicContentInvalidParamsStorage: ErrorLogger) {

    /**
     * Keeps an option only when isTrue accepts its enabled flag; a missing id or description
     * becomes an empty string rather than dropping the option.
     */
    private fun mapMerchantTypeOption(from: FilterMerchantTypeResponse): FilterMerchant? {
        return if (from.enabled.isTrue()) {
            FilterMerchant(
                id = from.id ?: "",
                description = from.description ?: ""
            )
        } else {
            null
        }

    }

    /**
     * Keeps the order of values and removes disabled entries, so the selection built from this
     * list later can never contain them.
     */
    private fun mapMerchantTypeV2(from: QuickFilterMerchantTypeV2Response): List<FilterMerchant> {
        return from.values.mapNotNull {
            mapMerchantTypeOption(it)
        }
    }

    private fun mapVRFilterOptions(
        options: List<FilterOptionResponse>,
        baseImageUrl: String
    ): List<FilterOption.SingleFilterOptionModel> {
        // Options with a null or blank description are skipped, and the code of the remaining
        // options is copied unchanged.
        return options.mapNotNull {
            val noValidDescription = it.description.isNullOrBlank()
            if (noValidDescription) {
                null
            } else {
                val code = it.code
                val description = it.description
                // An ImageUrl is built only when the option carries an image path; it combines
                // that path with the caller's baseImageUrl and tags the provider as "backend".
                val image = it.imageUrl?.let { url ->
                    ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(url),
                        provider = "backend"
                    )
                }
                FilterOption.SingleFilterOptionModel(
                    code = code,
                    description = description,
                    imageUrl = image
                )
            }
        }
    }

    /**
     * Builds the merchant type choices and guarantees that StoreFilterType.All is among them.
     */
    private fun mapMerchantTypes(merchantType: QuickFilterMerchantTypeResponse): List<StoreFilterType> {

        // Strings that StoreFilterType.fromValue does not recognise are dropped without being
        // logged, unlike unknown sort values.
        val filterOptions = merchantType.options
            .mapNotNull { option ->
                StoreFilterType.fromValue(option)
            }
            .toMutableList()

        // All is prepended only when it is missing, so a list that already contains it keeps All
        // at its original position. For example, options mapping to [X, All] stay as they are,
        // while [X] becomes [All, X].
        if (!filterOptions.contains(StoreFilterType.All)) {
            filterOptions.add(0, StoreFilterType.All)
        }

        return filterOptions
    }

    /**
     * Resolves selected codes against the available options. Null gives an empty list, and codes
     * with no match are dropped. The result follows the order of selected, and a code listed twice
     * yields its option twice.
     */
    private fun selectOptions(
        selected: List<String>?, availableOptions: List<FilterOption.SingleFilterOptionModel>
    ): List<FilterOption.SingleFilterOptionModel> {

        if (selected == null) {
            return emptyList()
        }

        // firstOrNull means that when two options share a code, only the first of them can ever be
        // selected.
        return selected.mapNotNull { selectedCode ->
            return@mapNotNull availableOptions.firstOrNull { it.code == selectedCode }
        }
    }

    /**
     * Works like selectOptions but matches on id; for example, ids ["b", "z"] against options with
     * ids a and b give [b].
     */
    private fun selectMerchantOptions(
        merchantOptions: List<FilterMerchant>, merchantSelectedIds: List<String>?
    ): List<FilterMerchant> {

        if (merchantSelectedIds == null) {
            return emptyList()
        }

        return merchantSelectedIds.mapNotNull { selectedId ->
            return@mapNotNull merchantOptions.firstOrNull { it.id == selectedId }
        }
    }

    private fun mapSortType(sortResponse: SortFilterResponse): SortOption {

        // A missing selection yields DEFAULT without reporting an error.
        val selectedSort = sortResponse.selected ?: return SortOption.DEFAULT

        val selectedOption = SortOption.fromValue(selectedSort)
        if (selectedOption != null) {
            return selectedOption
        }

        // Reports the single unknown value together with every valid SortOption value, keyed by
        // the response type, before falling back to DEFAULT.
        dynamicContentInvalidParamsStorage.addParsingError(
            id = sortResponse.type,
            enumValues = SortOption.values().map { it.value }, unknownValues = listOf(
                selectedSort
            )
        )

        return SortOption.DEFAULT
    }

    private fun mapSortTypes(sortResponse: SortFilterResponse): List<SortOption> {

        val invalids = mutableListOf<String>()
        // Keeps recognised sort options in their original order and collects the unrecognised
        // strings for one combined report.
        val availableOptions = sortResponse.sortOptions.mapNotNull { current ->

            val mapped = SortOption.fromValue(current)
            if (mapped != null) {
                mapped
            } else {
                invalids.add(current)
                return@mapNotNull null
            }
        }

        // All unknown values go out in a single report, and nothing is reported when every value
        // maps.
        if (invalids.isNotEmpty()) {
            dynamicContentInvalidParamsStorage.addParsingError(
                id = sortResponse.type,
                enumValues = SortOption.values().map { it.value },
                unknownValues = invalids
            )
        }

        return availableOptions
    }

    /**
     * The selection is not checked against the options list. The All fallback is always among the
     * options, because mapMerchantTypes guarantees it.
     */
    private fun mapMerchantTypeFilter(merchantType: QuickFilterMerchantTypeResponse): StoreFilterType {
        return if (merchantType.selected != null) {
            val storeFilter = StoreFilterType.fromValue(merchantType.selected)
            storeFilter ?: StoreFilterType.All

        } else {
            StoreFilterType.All
        }
    }


    /**
     * Returns null for UnknownOperationResponse, and for a meal ticket response whose options all
     * lack a usable description. baseImageUrl is used only for the meal ticket option images. The
     * when has no else branch, so adding a new OperationResponse subtype stops compilation until
     * it is handled here.
     */
    fun map(from: OperationResponse, baseImageUrl: String): OperationModel? {
        // For one SortFilterResponse, the two sort helpers can each report, once for unknown
        // options and once for an unknown selection; the selected sort is not checked against
        // sortOptions. The only default applied here is for keyword toggles, where a null
        // isSelected becomes false.
        return when (from) {
            is ComplexLegacyFilterOperationResponse -> ComplexLegacyFilterModel(appliedCount = from.appliedCount)
            is QuickFilterDeliveryFeeOperationResponse -> QuickFilterDeliveryFeeOperationModel(
                isSelected = from.isSelected
            )
            is QuickFilterSuperRestaurantFilterResponse -> QuickFilterSuperRestaurantFilterOperationModel(
                isSelected = from.isSelected
            )
            is QuickFilterIfoodDeliveryFilterResponse -> QuickFilterIfoodDeliveryOperationModel(
                isSelected = from.isSelected
            )
            is QuickFilterTakeoutFilterResponse -> QuickFilterTakeoutOperationModel(
                isSelected = from.isSelected
            )
            is QuickFilterMerchantTypeResponse -> MerchantTypeFilterOperationModel(
                options = mapMerchantTypes(from),
                selected = mapMerchantTypeFilter(from)
            )
            is QuickFilterMerchantTypeV2Response -> {
                // Options are built before the selection so that only enabled merchant types can
                // be selected.
                val availableOptions = mapMerchantTypeV2(from)
                MerchantTypeFilterV2OperationModel(
                    options = availableOptions,
                    selected = selectMerchantOptions(availableOptions, from.selected)
                )
            }
            is SortFilterResponse -> SortFilterOperationModel(
                sortOptions = mapSortTypes(from), sortSelected = mapSortType(from)
            )
            is DistanceFilterResponse -> DistanceFilterOperationModel(
                distanceRange = DeliveryTime(
                    from.distanceFrom, from.distanceTo
                ), selectedDistance = from.selected
            )
            is QuickFilterVRFilterResponse -> {
                val availableOptions = mapVRFilterOptions(
                    baseImageUrl = baseImageUrl, options = from.options
                )
                // An empty list, for example when every option had a blank description, drops the
                // whole filter instead of showing one with no choices.
                if (availableOptions.isNotEmpty()) {
                    MealTicketFilterOperationModel(
                        options = availableOptions,
                        selectedOptions = selectOptions(
                            selected = from.selected, availableOptions = availableOptions
                        )
                    )
                } else {
                    null
                }
            }
            is TotalPriceRangeFilterResponse -> TotalPriceFilterModel(
                minPrice = from.minValue,
                maxPrice = from.maxValue,
                selectedMin = from.minSelected,
                selectedMax = from.maxSelected
            )

            is DeliveryTimeRangeFilterResponse -> DeliveryTimeFilterOperationModel(
                minTime = from.minValue,
                maxTime = from.maxValue,
                selected = from.selected
            )

            is UnknownOperationResponse -> null


            is KeywordToggleFilterResponse -> KeywordToggleFilterModel(
                text = from.text,
                param = from.param,
                value = from.value,
                isSelected = from.isSelected ?: false,
                imageUrl = from.imageUrl
            )
        }
    }
}
