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
import app.filter5.QuickFilterPlatformDeliveryOperationModel
import app.filter5.QuickFilterSuperRestaurantFilterOperationModel
import app.filter5.QuickFilterTakeoutOperationModel
import app.filter5.SortCriteria
import app.filter5.SortFilterOperationModel
import app.filter5.TotalPriceFilterModel
import app.ui.AppStringResources
import app.ui.StringResolver
import app.ui.operation.OperationCard
import app.ui.operation.OperationCardData
import p73.j_2
import util.numeric.toIntOrZero
import java.math.BigDecimal

/**
 * Builds the filter-and-sort card from an operation header, turning each operation model into a
 * header section, a selection change and a card item.
 */
class FilterSectionMapper(
    private val merchantTypeFilterProvider: FilterRepository,
    private val stringResourceProvider: StringResolver
) : SectionMapper {

    override fun toSection(
        operationHeader: OperationHeaderModel,
        sectionId: String
    ): Card2 {
        // The selection starts from the first legacy filter's saved selection, or an empty one,
        // and every operation then folds its own choices on top of it.
        var selectedFilters = operationHeader.operations.filterIsInstance<ComplexLegacyFilterModel>().firstOrNull()?.selectedFilters ?: SelectedFilters()

        // Only the four quick-filter models yield a kind here; all other operations are dropped
        // from this list.
        val quickFilter = operationHeader.operations.mapNotNull { it.toFilterSelectionKind() }
        // Order matters: operations apply in list order, so a later operation overwrites a field
        // an earlier one set, and payments accumulate by union.
        operationHeader.operations.forEach {
            selectedFilters = it.applyOperation(selectedFilters)
        }

        val sortChoiceFilter = sortChoiceFilter(operationHeader.operations)

        // The header is shown only when a legacy filter operation is present.
        val hasFilterHeader = hasFilterHeader(operationHeader.operations)
        val filterSections = operationHeader.operations.toSections()

        val operation = operationHeader.id
        val header = FilterAndSort(hasFilterHeader, sortChoiceFilter, quickFilter, filterSections)
        // One card item per operation, in the same order as the header's operations.
        val items = operationHeader.operations.map { it.toOperation() }
        return OperationCard(operation, OperationCardData(header, selectedFilters, items), sectionId)

    }

    private fun hasFilterHeader(operations: List<OperationModel>): Boolean {
        if (operations.any { it is ComplexLegacyFilterModel }) {
            return true
        }
        return false
    }

    private fun sortChoiceFilter(operations: List<OperationModel>): SortCategory {
        // Only the first sort operation is used; sort values that SortOption.fromValue cannot map
        // are dropped, and a missing sort operation gives an empty category.
        var items = operations.filterIsInstance(SortFilterOperationModel::class.java)
            .firstOrNull()
            ?.sortOptions
            ?.mapNotNull { SortOption.fromValue(it.value) }
        if (items == null) {
            items = emptyList()
        }
        return SortCategory(items = items)
    }

    private fun List<OperationModel>.toSections(): List<FilterItem> {
        // Operations with no section form, such as quick filters, sort, keyword toggles and the
        // legacy filter, yield null and are skipped.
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


    private fun OperationModel.toOperation(): app.filter3.FilterItem {

        return when (this) {
            is ComplexLegacyFilterModel -> {
                // The legacy model's applied count becomes the page size; a value that cannot be
                // read as a number becomes zero.
                val pageSize = appliedCount
                PageSizeOperation(pageSize.toIntOrZero())
            }
            is QuickFilterDeliveryFeeOperationModel -> {
                // A missing selected flag counts as not selected for every quick filter.
                FirstToggleFilterItem(selected ?: false)
            }
            is QuickFilterSuperRestaurantFilterOperationModel -> {
                FirstToggleOperation(selected ?: false)
            }
            is QuickFilterPlatformDeliveryOperationModel -> {
                SecondToggleFilterItem(selected ?: false)
            }
            is QuickFilterTakeoutOperationModel -> {
                ThirdToggleOperation(selected ?: false)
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

    private fun SortFilterOperationModel.toSortOperation(): SortOperation {
        // Each sort criterion maps to exactly one sort option, and the exhaustive when forces a
        // new criterion to be mapped here.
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

    private fun MerchantTypeFilterV2OperationModel.toMerchantTypeListOperation(): MerchantTypeListFilterItem {
        return MerchantTypeListFilterItem(
            options = this.options,
            title = stringResourceProvider.getString(AppStringResources.G),
            description = this.selected.firstOrNull()?.description,
            selected = this.selected
        )
    }

    private fun MerchantTypeFilterOperationModel.toMerchantTypeOperation(): app.filter3.FilterItem {
        val title = stringResourceProvider.getString(AppStringResources.G)
        var selected = selected
        // Each store filter type has its own label; the exhaustive when needs a new type to get
        // one.
        val description = when (selected) {
            StoreFilterType.Restaurant -> stringResourceProvider.getString(AppStringResources.C0)
            StoreFilterType.Market -> stringResourceProvider.getString(AppStringResources.B0)
            StoreFilterType.All -> stringResourceProvider.getString(AppStringResources.A0)
        }
        return MerchantTypeFilterItem(title, selected, description)
    }

    private fun MealTicketFilterOperationModel.toOnlinePaymentsOperation(): OnlinePaymentsFilterItem {

        return OnlinePaymentsFilterItem(
            title = stringResourceProvider.getString(AppStringResources.F),
            options = this.options.map { it.code }.toSet(),
            selected = this.selectedOptions.map { it.code }.toSet()
        )
    }

    private fun KeywordToggleFilterModel.toMultiSelect(): ImageOptionFilterItem {
        return ImageOptionFilterItem(
            option = this.code,
            param = this.param,
            value = value,
            selected = isSelected,
            urlImage = this.urlImage
        )
    }

    private fun DistanceFilterOperationModel.toDistanceOperation(): app.filter3.FilterItem {
        return DistanceFilterItem(
            selectedDistance = this.selectedDistance?.toDouble(),
            description = stringResourceProvider.getString(AppStringResources.y),
            minMaxDistance = distanceRange
        )
    }

    private fun TotalPriceFilterModel.toPriceRangeOperation(): app.filter3.FilterItem {
        return PriceRangeOperation(
            selectedMax = selectedMax,
            minValue = minPrice,
            maxValue = maxPrice,
            title = stringResourceProvider.getString(AppStringResources.z)
        )
    }

    private fun DeliveryTimeFilterOperationModel.toDeliveryTypeOperation(): app.filter3.FilterItem {
        return RangeSliderFilterItem(
            selected,
            minTime,
            maxTime,
            stringResourceProvider.getString(AppStringResources.x)
        )
    }


    private fun DeliveryTimeFilterOperationModel.toDeliveryTimeSection(): FilterItem? {
        return FilterItem(
            type = FilterType.DELIVERY_TIME,
            title = stringResourceProvider.getString(AppStringResources.x),
            viewType = FilterDisplayType.SLIDER,
            options = listOf(deliveryTimeOption(minTime, maxTime))
        )
    }

    private fun DistanceFilterOperationModel.toDistanceSection(): FilterItem? {
        return FilterItem(
            type = FilterType.DISTANCE,
            title = stringResourceProvider.getString(AppStringResources.y),
            viewType = FilterDisplayType.SLIDER,
            options = listOf(distanceOption(distanceRange))
        )
    }

    private fun TotalPriceFilterModel.toPriceRangeSection(): FilterItem {
        return FilterItem(
            type = FilterType.TOTAL_PRICE,
            title = stringResourceProvider.getString(AppStringResources.z),
            viewType = FilterDisplayType.SLIDER,
            options = listOf(priceRangeOption(minPrice, maxPrice))
        )
    }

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
        range: j_2
    ) = SliderFilterOption(
        stringResourceProvider.getString(AppStringResources.y),
        FilterType.DISTANCE.name,
        range.f().toDouble(),
        range.i().toDouble(),
        1.0
    )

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
     * A selected delivery-fee quick filter sets the delivery fee limit to 0.0; an unselected or
     * null flag leaves the selection unchanged.
     */
    private fun QuickFilterDeliveryFeeOperationModel.applyZeroMinPrice(selectedFilters: SelectedFilters): SelectedFilters {
        return if (selected == true) {
            selectedFilters.copy(deliveryFee = 0.0)
        } else {
            selectedFilters
        }
    }


    /**
     * The keyword's current selected state is read from the incoming selection and passed back, so
     * this records code, param and value without flipping the state.
     */
    private fun KeywordToggleFilterModel.applyMultiSelect(selectedFilters: SelectedFilters): SelectedFilters {
        return selectedFilters.setKeywordToggle(
            this.code, this.param, this.value, selectedFilters.isKeywordSelected(this.code)
        )
    }

    private fun DeliveryTimeFilterOperationModel.applyDeliveryTime(selectedFilters: SelectedFilters): SelectedFilters {
        // A null selected time keeps the earlier delivery time instead of clearing it.
        return selected?.let {
            selectedFilters.copy(deliveryTime = it)
        } ?: selectedFilters
    }

    private fun DistanceFilterOperationModel.applyDistance(selectedFilters: SelectedFilters): SelectedFilters {
        return selectedDistance?.let {
            selectedFilters.copy(distance = it.toDouble())
        } ?: selectedFilters
    }

    private fun QuickFilterPlatformDeliveryOperationModel.applySecondToggle(selectedFilters: SelectedFilters): SelectedFilters {
        return if (selected == true) {
            selectedFilters.withOrderTracking()
        } else {
            selectedFilters
        }
    }

    private fun QuickFilterSuperRestaurantFilterOperationModel.applyFirstToggle(selectedFilters: SelectedFilters): SelectedFilters {
        return if (selected == true) {
            selectedFilters.withSuperRestaurant()
        } else {
            selectedFilters
        }
    }

    private fun QuickFilterTakeoutOperationModel.applyThirdToggle(selectedFilters: SelectedFilters): SelectedFilters {
        return if (selected == true) {
            selectedFilters.withTakeout()
        } else {
            selectedFilters
        }
    }

    private fun TotalPriceFilterModel.applyPriceRange(selectedFilters: SelectedFilters): SelectedFilters {
        return this.selectedMax?.let {
            selectedFilters.copy(totalPrice = it.toDouble())
        } ?: selectedFilters
    }

    private fun SortFilterOperationModel.applySort(selectedFilters: SelectedFilters): SelectedFilters {
        // An unmapped sort value falls back to NONE rather than keeping the previous sort.
        val sortOption = SortOption.fromValue(this.sortSelected.value) ?: SortOption.NONE
        return selectedFilters.copy(sort = sortOption)
    }

    // The legacy filter already provided the initial selection, so nothing changes here.
    private fun keepFilters(selectedFilters: SelectedFilters): SelectedFilters {
        return selectedFilters
    }

    /**
     * This replaces any earlier options; only the ALL category starts selected, compared by id
     * against the enum name.
     */
    private fun MerchantTypeFilterV2OperationModel.applyMerchantTypeV2(selectedFilters: SelectedFilters): SelectedFilters {
        return selectedFilters.copy(
            options = this.selected.map {
                SingleFilterOption(
                    label = it.description,
                    key = it.id,
                    isSelected = it.id == MerchantCategory.ALL.name,
                    isEnabled = true
                )
            }
        )

    }

    private fun MerchantTypeFilterOperationModel.applyMerchantType(selectedFilters: SelectedFilters): SelectedFilters {
        // "All" means no merchant type restriction.
        val option = selected.takeIf { it != StoreFilterType.All }

        return selectedFilters.copy(
            merchantTypeOption = option?.let {
                // The lookup uses the selected type's name; an unknown code also leaves the option
                // null.
                merchantTypeFilterProvider.findByCode(selected.name)
            }
        )
    }

    private fun MealTicketFilterOperationModel.applyOnlineVrTags(selectedFilters: SelectedFilters): SelectedFilters {
        // The union drops duplicates only when SelectedItem values compare equal, and keeps the
        // existing payments ahead of the new ones.
        val paymentTypes = selectedFilters.payments.union(
            selectedOptions.map {
                SelectedItem(
                    id = it.code,
                    name = it.description
                )
            }
        )
        return selectedFilters.copy(payments = paymentTypes.toList())
    }




    /**
     * Every operation model has a branch, so adding a model type makes this when fail to compile
     * until it is handled.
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
        return when (this) {
            is QuickFilterDeliveryFeeOperationModel -> FilterSelection.Unspecified
            is QuickFilterSuperRestaurantFilterOperationModel -> FilterSelection.Reset
            is QuickFilterTakeoutOperationModel -> FilterSelection.Dismissed
            is QuickFilterPlatformDeliveryOperationModel -> FilterSelection.Cleared
            else -> null
        }
    }

    private fun MerchantTypeFilterV2OperationModel.toMerchantTypeListSection(): FilterItem {
        return FilterItem(
            type = FilterType.MERCHANT_TYPE_V2,
            title = stringResourceProvider.getString(AppStringResources.G),
            options = this.options.map {
                SingleFilterOption(
                    label = it.description,
                    key = it.id,
                    isSelected = it.id == MerchantCategory.ALL.name,
                    isEnabled = true
                )
            }
        )
    }

    private fun MerchantTypeFilterOperationModel.toMerchantTypeSection(): FilterItem {
        return FilterItem(
            type = FilterType.MERCHANT_TYPE,
            title = stringResourceProvider.getString(AppStringResources.G),
            options = this.options.mapNotNull {
                // Types with no entry in the repository are left out of the section.
                merchantTypeFilterProvider.findByCode(it.name)
            }
        )
    }


    private fun MealTicketFilterOperationModel.toOnlinePaymentsSection(): FilterItem? {
        return FilterItem(
            type = FilterType.ONLINE_PAYMENTS_VR,
            title = stringResourceProvider.getString(AppStringResources.F),
            options = listOf(
                MultipleFilterOption(
                    label = stringResourceProvider.getString(AppStringResources.F),
                    key = FilterType.ONLINE_PAYMENTS_VR.name,
                    options = this.options.map { SingleFilterOption(label = it.description, key = it.code) }
                )
            )
        )
    }
}
