/*
 * Turns one operation header into a filter-and-sort card by reading the operations list several
 * times. One pass seeds and folds a SelectedFilters state. The other passes collect the
 * quick-filter kinds, the sort category, the header flag, the filter sections and one card item
 * per operation. The selection starts from the first legacy filter's saved selection, and each
 * operation's apply step then copies it forward in list order, so a later operation wins on a
 * field they share. Sections use app.filter.FilterItem while card items use
 * app.filter3.FilterItem. Titles come from the injected resolver, and merchant-type options come
 * from the repository.
 */
package app.filter.mapper

import app.card.core.Card2
import app.checkout.factories.FilterRepository
import app.checkout.factories.MerchantCategory
import app.checkout.factories.StoreFilterType
import app.filter.FilterAndSort
import app.filter.FilterDisplayType
import app.filter.FilterItem
import app.filter.FilterSelection
import app.filter.FilterType
import app.filter.MultipleFilterOption
import app.filter.SelectedFilters
import app.filter.SelectedItem
import app.filter.SingleFilterOption
import app.filter.SliderFilterOption
import app.filter.SortCategory
import app.filter.SortOption
import app.filter5.ComplexLegacyFilterModel
import app.filter5.DeliveryTimeFilterOperationModel
import app.filter5.DistanceFilterOperationModel
import app.filter5.KeywordToggleFilterModel
import app.filter5.MealTicketFilterOperationModel
import app.filter5.MerchantTypeFilterOperationModel
import app.filter5.MerchantTypeFilterV2OperationModel
import app.filter5.OperationHeaderModel
import app.filter5.OperationModel
import app.filter5.QuickFilterDeliveryFeeOperationModel
import app.filter5.QuickFilterIfoodDeliveryOperationModel as QuickFilterPlatformDeliveryOperationModel
import app.filter5.QuickFilterSuperRestaurantFilterOperationModel
import app.filter5.QuickFilterTakeoutOperationModel
import app.filter5.SortOption as SortCriteria
import app.filter5.SortFilterOperationModel
import app.filter5.TotalPriceFilterOperationModel as TotalPriceFilterModel
import app.ui.AppStringResources
import app.ui.StringResolver
import app.ui.operation.OperationCard
import app.ui.operation.OperationCardData
import app.delivery.DeliveryTime
import util.numeric.toIntOrZero
import java.math.BigDecimal

/**
 * Both dependencies are used only while building output. The repository resolves merchant-type
 * codes into options, both for the merchant-type section and for the selected merchant type. The
 * resolver supplies every title and description.
 */
class FilterSectionMapper(
    private val merchantTypeFilterProvider: FilterRepository,
    private val stringResourceProvider: StringResolver
) : SectionMapper {

    override fun toSection(
        operationHeader: OperationHeaderModel,
        sectionId: String
    ): Card2 {
        // Only the first ComplexLegacyFilterModel seeds the selection; with none in the list, the
        // fold starts from an empty SelectedFilters().
        var selectedFilters = operationHeader.operations.filterIsInstance<ComplexLegacyFilterModel>().firstOrNull()?.selectedFilters ?: SelectedFilters()

        // Computed independently of the fold below; only the four quick toggle kinds give a value,
        // so every other operation is skipped here.
        val quickFilter = operationHeader.operations.mapNotNull { it.toFilterSelectionKind() }
        // The fold runs in list order and each apply step returns a copy, so a sort operation
        // placed after the legacy seed replaces the seed's sort. Payments are the exception, since
        // they accumulate through union.
        operationHeader.operations.forEach {
            selectedFilters = it.applyOperation(selectedFilters)
        }

        val sortChoiceFilter = sortChoiceFilter(operationHeader.operations)

        val hasFilterHeader = hasFilterHeader(operationHeader.operations)
        val filterSections = operationHeader.operations.toSections()

        val operation = operationHeader.id
        val header = FilterAndSort(hasFilterHeader, sortChoiceFilter, quickFilter, filterSections)
        // Every operation yields exactly one card item, in the same order, because toOperation has
        // a branch for every OperationModel kind.
        val items = operationHeader.operations.map { it.toOperation() }
        return OperationCard(operation, OperationCardData(header, selectedFilters, items), sectionId)

    }

    /**
     * True as soon as any legacy filter operation is present, wherever it sits in the list.
     */
    private fun hasFilterHeader(operations: List<OperationModel>): Boolean {
        if (operations.any { it is ComplexLegacyFilterModel }) {
            return true
        }
        return false
    }

    private fun sortChoiceFilter(operations: List<OperationModel>): SortCategory {
        // Only the first sort operation is used; sort values that SortOption.fromQueryValue cannot map
        // are dropped, and a missing sort operation gives an empty category.
        var items = operations.filterIsInstance(SortFilterOperationModel::class.java)
            .firstOrNull()
            ?.sortOptions
            ?.mapNotNull { SortOption.fromQueryValue(it.value) }
        if (items == null) {
            items = emptyList()
        }
        return SortCategory(sortOptions = items)
    }

    /**
     * Only six operation kinds produce a section. Quick toggles, sort, legacy and keyword
     * operations reach the else branch and are dropped, and the remaining sections keep the list
     * order.
     */
    private fun List<OperationModel>.toSections(): List<FilterItem> {
        return mapNotNull {
            when (it) {
                is DistanceFilterOperationModel -> {
                    it.toDistanceSection()
                }
                is MealTicketFilterOperationModel -> {
                    it.toOnlinePaymentsSection()
                }
                is MerchantTypeFilterOperationModel -> {
                    it.toMerchantTypeSection()
                }
                is MerchantTypeFilterV2OperationModel -> {
                    it.toMerchantTypeListSection()
                }
                is TotalPriceFilterModel -> {
                    it.toPriceRangeSection()
                }
                is DeliveryTimeFilterOperationModel -> {
                    it.toDeliveryTimeSection()
                }
                else -> {
                    null
                }
            }
        }
    }


    /**
     * The when has no else, so it must cover every OperationModel subtype. A new subtype needs a
     * branch here and in applyOperation before the code compiles again.
     */
    private fun OperationModel.toOperation(): app.filter3.FilterItem {

        return when (this) {
            is ComplexLegacyFilterModel -> {
                val pageSize = appliedCount
                PageSizeFilterItem(pageSize.toIntOrZero())
            }
            is QuickFilterDeliveryFeeOperationModel -> {
                // For this and the three quick toggles below, a null isSelected counts as not
                // selected.
                FirstToggleFilterItem(isSelected ?: false)
            }
            is QuickFilterSuperRestaurantFilterOperationModel -> {
                FirstToggleOperation(isSelected ?: false)
            }
            is QuickFilterPlatformDeliveryOperationModel -> {
                SecondToggleFilterItem(isSelected ?: false)
            }
            is QuickFilterTakeoutOperationModel -> {
                ThirdToggleOperation(isSelected ?: false)
            }
            is MerchantTypeFilterOperationModel -> {
                toMerchantTypeOperation()
            }
            is MerchantTypeFilterV2OperationModel -> {
                toMerchantTypeListOperation()
            }
            is SortFilterOperationModel -> {
                toSortOperation()
            }
            is DistanceFilterOperationModel -> {
                toDistanceOperation()
            }
            is MealTicketFilterOperationModel -> {
                toOnlinePaymentsOperation()
            }
            is TotalPriceFilterModel -> {
                toPriceRangeOperation()
            }
            is DeliveryTimeFilterOperationModel -> {
                toDeliveryTypeOperation()
            }
            is KeywordToggleFilterModel -> {
                toMultiSelect()
            }
        }
    }

    /**
     * Maps each criterion to the app-side option one to one, for example USER_RATING becomes
     * RATING and DEFAULT becomes NONE. Unlike applySort, this path does not go through the query
     * value.
     */
    private fun SortFilterOperationModel.toSortOperation(): SortOperation {
        val sortSelected = when (sortSelected) {
            SortCriteria.DEFAULT -> app.filter.SortOption.NONE
            SortCriteria.PRICE_RANGE -> app.filter.SortOption.PRICE
            SortCriteria.USER_RATING -> app.filter.SortOption.RATING
            SortCriteria.DELIVERY_FEE -> app.filter.SortOption.DELIVERY_FEE
            SortCriteria.DELIVERY_TIME -> app.filter.SortOption.DELIVERY_TIME
            SortCriteria.DISTANCE -> app.filter.SortOption.DISTANCE
        }
        return SortOperation(sortSelected)
    }

    /**
     * selectedOptionName is the description of the first selected entry, or null when nothing is
     * selected.
     */
    private fun MerchantTypeFilterV2OperationModel.toMerchantTypeListOperation(): MerchantTypeListFilterItem {
        return MerchantTypeListFilterItem(
            availableOptions = this.options,
            title = stringResourceProvider.getString(AppStringResources.G),
            selectedOptionName = this.selected.firstOrNull()?.description,
            selectedOptions = this.selected
        )
    }

    private fun MerchantTypeFilterOperationModel.toMerchantTypeOperation(): app.filter3.FilterItem {
        val title = stringResourceProvider.getString(AppStringResources.G)
        var selected = selected
        // Each of the three store types gets its own description resource; the when is exhaustive,
        // so a new StoreFilterType value has to be added here.
        val description = when (selected) {
            StoreFilterType.Restaurant -> stringResourceProvider.getString(AppStringResources.C0)
            StoreFilterType.Market -> stringResourceProvider.getString(AppStringResources.B0)
            StoreFilterType.All -> stringResourceProvider.getString(AppStringResources.A0)
        }
        return MerchantTypeFilterItem(title, selected, description)
    }

    private fun MealTicketFilterOperationModel.toOnlinePaymentsOperation(): OnlinePaymentsFilterItem {

        // Only codes are kept and collected into sets, so duplicate codes among the options or
        // among the selections collapse to one.
        return OnlinePaymentsFilterItem(
            title = stringResourceProvider.getString(AppStringResources.F),
            availableOptions = this.options.map { it.code }.toSet(),
            selectedOptions = this.selectedOptions.map { it.code }.toSet()
        )
    }

    private fun KeywordToggleFilterModel.toMultiSelect(): ImageOptionFilterItem {
        return ImageOptionFilterItem(
            text = this.text,
            param = this.param,
            value = value,
            isSelected = isSelected,
            imageUrl = this.imageUrl
        )
    }

    /**
     * A null selectedDistance stays null in the item, and applyDistance then leaves the
     * selection's distance unchanged.
     */
    private fun DistanceFilterOperationModel.toDistanceOperation(): app.filter3.FilterItem {
        return DistanceSliderFilterItem(
            distance = this.selectedDistance?.toDouble(),
            title = stringResourceProvider.getString(AppStringResources.y),
            range = distanceRange
        )
    }

    /**
     * Uses the same title resource as the price section, so the card item and the section share
     * one label.
     */
    private fun TotalPriceFilterModel.toPriceRangeOperation(): app.filter3.FilterItem {
        return PriceRangeOperation(
            selectedMax = selectedMax,
            minValue = minPrice,
            maxValue = maxPrice,
            title = stringResourceProvider.getString(AppStringResources.z)
        )
    }

    /**
     * Arguments are positional: the selected value, then the minimum and maximum time, then the
     * same title resource the delivery-time section uses.
     */
    private fun DeliveryTimeFilterOperationModel.toDeliveryTypeOperation(): app.filter3.FilterItem {
        return RangeSliderFilterItem(
            selected,
            minTime,
            maxTime,
            stringResourceProvider.getString(AppStringResources.x)
        )
    }


    /**
     * The slider spans minTime to maxTime as doubles, for example 10 and 60 give a range of 10.0
     * to 60.0.
     */
    private fun DeliveryTimeFilterOperationModel.toDeliveryTimeSection(): FilterItem? {
        return FilterItem(
            id = FilterType.DELIVERY_TIME,
            description = stringResourceProvider.getString(AppStringResources.x),
            displayType = FilterDisplayType.SLIDER,
            filterOptions = listOf(deliveryTimeOption(minTime, maxTime))
        )
    }

    /**
     * The slider bounds are the min and max of the model's distanceRange.
     */
    private fun DistanceFilterOperationModel.toDistanceSection(): FilterItem? {
        return FilterItem(
            id = FilterType.DISTANCE,
            description = stringResourceProvider.getString(AppStringResources.y),
            displayType = FilterDisplayType.SLIDER,
            filterOptions = listOf(distanceOption(distanceRange))
        )
    }

    private fun TotalPriceFilterModel.toPriceRangeSection(): FilterItem {
        return FilterItem(
            id = FilterType.TOTAL_PRICE,
            description = stringResourceProvider.getString(AppStringResources.z),
            displayType = FilterDisplayType.SLIDER,
            filterOptions = listOf(priceRangeOption(minPrice, maxPrice))
        )
    }

    /**
     * The option code is the FilterType's enum name, so this slider's code is DELIVERY_TIME. The
     * three slider builders differ only in title, code and bounds.
     */
    private fun deliveryTimeOption(
        min: Int,
        max: Int
    ) = SliderFilterOption(
        stringResourceProvider.getString(AppStringResources.x),
        FilterType.DELIVERY_TIME.name,
        min.toDouble(),
        max.toDouble(),
        1.0
    )

    private fun distanceOption(
        range: DeliveryTime
    ) = SliderFilterOption(
        stringResourceProvider.getString(AppStringResources.y),
        FilterType.DISTANCE.name,
        range.min.toDouble(),
        range.max.toDouble(),
        1.0
    )

    /**
     * BigDecimal bounds become doubles, so a minimum of 12.50 reaches the slider as 12.5.
     */
    private fun priceRangeOption(
        min: BigDecimal,
        max: BigDecimal
    ) = SliderFilterOption(
        stringResourceProvider.getString(AppStringResources.z),
        FilterType.TOTAL_PRICE.name,
        min.toDouble(),
        max.toDouble(),
        1.0
    )

    /**
     * When the toggle is on, the selection's deliveryFee becomes 0.0; when it is off or null, the
     * same state is returned unchanged.
     */
    private fun QuickFilterDeliveryFeeOperationModel.applyZeroMinPrice(selectedFilters: SelectedFilters): SelectedFilters {
        return if (isSelected == true) {
            selectedFilters.copy(deliveryFee = 0.0)
        } else {
            selectedFilters
        }
    }


    /**
     * The keyword's selected state is taken from the model's own flag, so this records code,
     * param and value with the same state the card item shows.
     */
    private fun KeywordToggleFilterModel.applyMultiSelect(selectedFilters: SelectedFilters): SelectedFilters {
        return selectedFilters.setKeywordToggle(
            this.text, this.param, this.value, this.isSelected == true
        )
    }

    /**
     * Only a non-null selected time overwrites deliveryTime; null keeps whatever the legacy seed
     * or an earlier operation set.
     */
    private fun DeliveryTimeFilterOperationModel.applyDeliveryTime(selectedFilters: SelectedFilters): SelectedFilters {
        return selected?.let {
            selectedFilters.copy(deliveryTime = it)
        } ?: selectedFilters
    }

    /**
     * Same rule as delivery time: a null distance keeps the earlier value, and any other value is
     * stored as a double.
     */
    private fun DistanceFilterOperationModel.applyDistance(selectedFilters: SelectedFilters): SelectedFilters {
        return selectedDistance?.let {
            selectedFilters.copy(distance = it.toDouble())
        } ?: selectedFilters
    }

    /**
     * Each of the three toggles only adds its flag when selected. An unselected toggle never
     * clears a flag that is already in the seed.
     */
    private fun QuickFilterPlatformDeliveryOperationModel.applySecondToggle(selectedFilters: SelectedFilters): SelectedFilters {
        return if (isSelected == true) {
            selectedFilters.withOrderTracking()
        } else {
            selectedFilters
        }
    }

    /**
     * Adds the super-restaurant flag only when isSelected is exactly true.
     */
    private fun QuickFilterSuperRestaurantFilterOperationModel.applyFirstToggle(selectedFilters: SelectedFilters): SelectedFilters {
        return if (isSelected == true) {
            selectedFilters.withSuperRestaurant()
        } else {
            selectedFilters
        }
    }

    /**
     * Adds the takeout flag only when isSelected is exactly true.
     */
    private fun QuickFilterTakeoutOperationModel.applyThirdToggle(selectedFilters: SelectedFilters): SelectedFilters {
        return if (isSelected == true) {
            selectedFilters.withTakeout()
        } else {
            selectedFilters
        }
    }

    /**
     * selectedMax is converted to a double before it is stored, so 49.90 becomes 49.9; a null
     * maximum keeps the earlier totalPrice.
     */
    private fun TotalPriceFilterModel.applyPriceRange(selectedFilters: SelectedFilters): SelectedFilters {
        return this.selectedMax?.let {
            selectedFilters.copy(totalPrice = it.toDouble())
        } ?: selectedFilters
    }

    private fun SortFilterOperationModel.applySort(selectedFilters: SelectedFilters): SelectedFilters {
        // Goes through the criterion's query value. A value that fromQueryValue does not recognise
        // falls back to NONE rather than keeping the earlier sort.
        val sortOption = SortOption.fromQueryValue(this.sortSelected.value) ?: SortOption.NONE
        return selectedFilters.copy(sort = sortOption)
    }

    // The legacy filter already provided the initial selection, so nothing changes here.
    private fun keepFilters(selectedFilters: SelectedFilters): SelectedFilters {
        return selectedFilters
    }

    private fun MerchantTypeFilterV2OperationModel.applyMerchantTypeV2(selectedFilters: SelectedFilters): SelectedFilters {
        // Replaces the whole merchant type option list with the selected entries. An entry whose
        // id equals MerchantCategory.ALL.name is marked as the default, matching how
        // toMerchantTypeListSection builds its options.
        return selectedFilters.copy(
            merchantTypeOptions = this.selected.map {
                SingleFilterOption(
                    name = it.description,
                    code = it.id,
                    isDefault = it.id == MerchantCategory.ALL.name
                )
            }
        )

    }

    private fun MerchantTypeFilterOperationModel.applyMerchantType(selectedFilters: SelectedFilters): SelectedFilters {
        // "All" means no merchant type restriction.
        val option = selected.takeIf { it != StoreFilterType.All }

        // Any other type is looked up by name in the repository, and All stores null. If the
        // repository finds no match, the field ends up null as well.
        return selectedFilters.copy(
            merchantTypeOption = option?.let {
                merchantTypeFilterProvider.findByCode(selected.name)
            }
        )
    }

    private fun MealTicketFilterOperationModel.applyOnlineVrTags(selectedFilters: SelectedFilters): SelectedFilters {
        // Existing payments come first, followed by each selected option as a SelectedItem.
        // Because union drops items that compare equal, applying the same option again does not
        // grow the list.
        val paymentTypes = selectedFilters.payments.union(
            selectedOptions.map {
                SelectedItem(
                    code = it.code,
                    name = it.description
                )
            }
        )
        return selectedFilters.copy(payments = paymentTypes.toList())
    }




    /**
     * Dispatches each operation to its apply step. As in toOperation, the when has no else, so
     * every subtype needs a branch.
     */
    private fun OperationModel.applyOperation(
        selectedFilters: SelectedFilters
    ) = when (this) {
        is ComplexLegacyFilterModel -> keepFilters(selectedFilters)
        is QuickFilterDeliveryFeeOperationModel -> applyZeroMinPrice(selectedFilters)
        is QuickFilterSuperRestaurantFilterOperationModel -> applyFirstToggle(selectedFilters)
        is QuickFilterPlatformDeliveryOperationModel -> applySecondToggle(selectedFilters)
        is QuickFilterTakeoutOperationModel -> applyThirdToggle(selectedFilters)
        is MerchantTypeFilterOperationModel -> applyMerchantType(selectedFilters)
        is MerchantTypeFilterV2OperationModel -> applyMerchantTypeV2(selectedFilters)
        is SortFilterOperationModel -> applySort(selectedFilters)
        is TotalPriceFilterModel -> applyPriceRange(selectedFilters)
        is DeliveryTimeFilterOperationModel -> applyDeliveryTime(selectedFilters)
        is MealTicketFilterOperationModel -> applyOnlineVrTags(selectedFilters)
        is DistanceFilterOperationModel -> applyDistance(selectedFilters)
        is KeywordToggleFilterModel -> applyMultiSelect(selectedFilters)
    }

    private fun OperationModel.toFilterSelectionKind(): FilterSelection? {
        // The four quick toggles map to four distinct FilterSelection values. FirstToggleOperation
        // and ThirdToggleOperation tag their items with Reset and Dismissed, so those pairs must
        // stay in step with this mapping.
        return when (this) {
            is QuickFilterDeliveryFeeOperationModel -> FilterSelection.Unspecified
            is QuickFilterSuperRestaurantFilterOperationModel -> FilterSelection.Reset
            is QuickFilterTakeoutOperationModel -> FilterSelection.Dismissed
            is QuickFilterPlatformDeliveryOperationModel -> FilterSelection.Cleared
            else -> null
        }
    }

    private fun MerchantTypeFilterV2OperationModel.toMerchantTypeListSection(): FilterItem {
        // Each option becomes a single choice, and isDefault is true only for the id matching
        // MerchantCategory.ALL.name.
        return FilterItem(
            id = FilterType.MERCHANT_TYPE_V2,
            description = stringResourceProvider.getString(AppStringResources.G),
            filterOptions = this.options.map {
                SingleFilterOption(
                    name = it.description,
                    code = it.id,
                    isDefault = it.id == MerchantCategory.ALL.name
                )
            }
        )
    }

    private fun MerchantTypeFilterOperationModel.toMerchantTypeSection(): FilterItem {
        return FilterItem(
            id = FilterType.MERCHANT_TYPE,
            description = stringResourceProvider.getString(AppStringResources.G),
            filterOptions = this.options.mapNotNull {
                merchantTypeFilterProvider.findByCode(it.name)
            }
        )
    }


    private fun MealTicketFilterOperationModel.toOnlinePaymentsSection(): FilterItem? {
        // One grouped multiple-choice option holds every payment option. Its name and the section
        // description use the same resource, and its code is the enum name ONLINE_PAYMENTS_VR.
        return FilterItem(
            id = FilterType.ONLINE_PAYMENTS_VR,
            description = stringResourceProvider.getString(AppStringResources.F),
            filterOptions = listOf(
                MultipleFilterOption(
                    name = stringResourceProvider.getString(AppStringResources.F),
                    code = FilterType.ONLINE_PAYMENTS_VR.name,
                    singleOptions = this.options.map { SingleFilterOption(name = it.description, code = it.code) }
                )
            )
        )
    }
}
