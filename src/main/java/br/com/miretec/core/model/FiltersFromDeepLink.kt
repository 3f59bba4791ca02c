/*
 * Turns filter values from a deep link into applied-filter state, matching each code against the
 * option catalog in the given FilterAndSort.
 */
package br.com.miretec.core.model

import br.com.miretec.core.events.FilterType
import br.com.miretec.home.data.AppliedFilters
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.search.data.SelectedItem

data class FiltersFromDeepLink(
    val sort: String?,
    val payment: List<String>?,
    val cuisine: List<String>?,
    val special: List<String>?,
    val deliveryFee: String?,
    val deliveryTime: String?
) {
    fun toAppliedFilters(filterAndSort: FilterAndSort?): AppliedFilters {
        // Falls back to SortFilter.NONE when there is no catalog or no option's service code
        // equals sort.
        val sortOption =
            filterAndSort?.sortCategory?.sortOptions?.firstOrNull { it.toServiceSortCode() == sort }
                ?: SortFilter.NONE

        // Each MultipleFilterOption is replaced by its single options, so only those leaves can
        // match a code; a null catalog gives an empty list.
        val options = filterAndSort?.filterList?.map { it.filterOptions }?.flatten()
            ?.map { if(it is MultipleFilterOption) it.singleOptions else listOf(it) }?.flatten()?: emptyList()


        // Codes missing from the catalog are dropped, and a null list selects nothing.
        val paymentFilters = options
            .filter { payment?.contains(it.code) ?: false }
            .map { SelectedItem(it.code, it.name) }

        val cuisineFilters = options
            .filter { cuisine?.contains(it.code) ?: false }
            .map { SelectedItem(it.code, it.name) }

        // Keyed by code, so when two options share a code the later one wins.
        val customFilters = options
            .filter { special?.contains(it.code) ?: false }
            .associateBy { it.code }

        // Non-numeric fee or time text becomes null.
        val fee = deliveryFee?.toDoubleOrNull()
        val time = deliveryTime?.toIntOrNull()

        val selectedFilters = SelectedFilters(
            specials = customFilters,
            payments = paymentFilters,
            cuisines = cuisineFilters,
            sort = sortOption,
            deliveryFee = fee,
            deliveryTime = time
        )

        return AppliedFilters(
            selectedFilters = selectedFilters,
            filterAndSort = filterAndSort,
            filterType = FilterType.DEEP_LINK
        )
    }


}
