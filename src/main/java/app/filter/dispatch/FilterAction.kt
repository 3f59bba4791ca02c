/*
 * Describes each filter or sort picker a section can ask to open. Each case carries the section id
 * plus the options and current selection that picker needs, and FilterActionNavigator turns each
 * case into one navigation call.
 */
package app.filter.dispatch

import app.filter.CodedNamedItem
import app.filter.FilterAndSort
import app.filter.FilterItem
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SortOption

/**
 * Sealed, so a when over it, as in FilterActionNavigator, must cover all seven cases; adding a
 * case breaks that when until the case is handled.
 */
sealed class FilterAction {
    data class OpenFilterScreen(
        val sectionId: String,
        val filterBar: FilterAndSort,
        val selectedFilters: SelectedFilters
    ) : FilterAction()

    data class OpenSortOptions(
        val sectionId: String,
        val sortFilters: List<SortOption>,
        val sortSelected: SortOption
    ) : FilterAction()

    /**
     * Distance, total price and delivery time share this shape, and a null selectedValue is passed
     * to the navigator unchanged.
     */
    data class OpenDistanceOptions(
        val sectionId: String,
        val filterOption: CodedNamedItem,
        val selectedValue: Double?
    ) : FilterAction()

    data class OpenMultiSelectFilterOptions(
        val sectionId: String,
        val options: FilterItem,
        val selected: List<SingleFilterOption>
    ) : FilterAction()

    data class OpenSingleSelectionFilterOptions(
        val sectionId: String,
        val options: FilterItem,
        val selected: SingleFilterOption?
    ) : FilterAction()

    data class OpenTotalPriceOptions(
        val sectionId: String,
        val filterOption: CodedNamedItem,
        val selectedValue: Double?
    ) : FilterAction()

    data class OpenDeliveryTimeFilterOptions(
        val sectionId: String,
        val filterOption: CodedNamedItem,
        val selectedValue: Double?
    ) : FilterAction()

}
