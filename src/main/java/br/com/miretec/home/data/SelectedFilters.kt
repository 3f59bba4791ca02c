/*
 * Holds a user's restaurant filter choices as an immutable value, and each select, deselect or
 * toggle call returns a new copy. Specials are keyed by option code, while payments and cuisines
 * are plain lists. The size helpers count the active choices. Because the class is Serializable,
 * every field type must also be serializable for the object to serialize.
 */
package br.com.miretec.home.data

import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.model.FilterOption
import br.com.miretec.core.model.SortFilter
import br.com.miretec.search.data.SelectedItem
import java.io.Serializable

data class SelectedFilters(
    val specials: Map<String, FilterOption> = emptyMap(),
    val payments: List<SelectedItem> = emptyList(),
    val cuisines: List<SelectedItem> = emptyList(),
    val selectedQuickFilterName: String? = null,
    val sort: SortFilter = SortFilter.NONE,
    val deliveryFee: Double? = null,
    val deliveryTime: Int? = null,
    val isFilteredByOnBoarding: Boolean = false
) : Serializable {

    /**
     * True whenever the order-tracking key is present, whatever option object is stored under it.
     */
    fun supportsOrderTracking(): Boolean = specials.containsKey("SUPPORTS_ORDER_TRACKING")

    fun superRestaurant(): Boolean = specials.containsKey("SUPER_RESTAURANT")

    /**
     * Ignores selectedQuickFilterName and isFilteredByOnBoarding, so a value that sets only those
     * still counts as empty.
     */
    val isEmpty: Boolean
        get() = payments.isEmpty() &&
                cuisines.isEmpty() &&
                specials.isEmpty() &&
                sort == SortFilter.NONE &&
                deliveryFee == null &&
                deliveryTime == null

    val isNotEmpty: Boolean
        get() = !isEmpty

    fun toggleSupportsTracking(filterAndSort: FilterAndSort?): SelectedFilters {
        var updatedSpecials = specials.toMutableMap()
        // If the key is present it is removed. Otherwise the option is looked up in filterAndSort,
        // and a null argument or no matching code leaves specials unchanged.
        if (updatedSpecials.containsKey("SUPPORTS_ORDER_TRACKING")) {
            updatedSpecials.remove("SUPPORTS_ORDER_TRACKING")
        } else {
            filterAndSort?.filterList?.let {
                // Flattens every filter's options into one list and keeps the first option whose
                // code matches.
                val filterOption = it
                    .flatMap { filter ->
                        val options = mutableListOf<FilterOption>()
                        options.addAll(filter.filterOptions)
                        options
                    }
                    .firstOrNull { option ->
                        option.code == "SUPPORTS_ORDER_TRACKING"
                    }
                filterOption?.let { option ->
                    updatedSpecials["SUPPORTS_ORDER_TRACKING"] = option
                }
            }
        }
        return copy(specials = updatedSpecials.toMap())
    }

    fun toggleFreeDeliveryFee(): SelectedFilters {
        // A fee of 0.0 marks free delivery. Any other value, including a non-zero fee such as 5.0,
        // becomes 0.0, and 0.0 becomes null.
        return copy(deliveryFee = if (deliveryFee == 0.0) null else 0.0)
    }

    fun isFreeDeliveryFeeSelected(): Boolean {
        return deliveryFee == 0.0
    }

    fun selectSpecials(filterOption: FilterOption): SelectedFilters {
        val mutableSpecials = specials.toMutableMap()
        mutableSpecials[filterOption.code] = filterOption
        return copy(specials = mutableSpecials.toMap())
    }

    fun deselectSpecials(filterOption: FilterOption): SelectedFilters {
        val mutableSpecials = specials.toMutableMap()
        mutableSpecials.remove(filterOption.code)
        return copy(specials = mutableSpecials.toMap())
    }

    fun selectPayments(selectedPayments: List<SelectedItem>): SelectedFilters {
        // Going through a set drops payments that are equal to ones already selected. Existing
        // entries keep their order and new ones follow.
        val mutablePayments = payments.toMutableSet()
        mutablePayments.addAll(selectedPayments)
        return copy(payments = mutablePayments.toList())
    }

    fun deselectPayments(selectedPayments: List<SelectedItem>): SelectedFilters {
        val mutablePayments = payments.toMutableList()
        // Removes by equality every occurrence of each given item.
        mutablePayments.removeAll(selectedPayments)
        return copy(payments = mutablePayments)
    }

    fun selectCuisine(code: SelectedItem): SelectedFilters {
        // An equal cuisine already in the list is not added twice.
        val mutableSelectedItem = cuisines.toMutableSet()
        mutableSelectedItem.add(code)
        return copy(cuisines = mutableSelectedItem.toList())
    }

    fun deselectCuisine(code: SelectedItem): SelectedFilters {
        val mutableSelectedItem = cuisines.toMutableList()
        // Unlike deselectPayments, this matches by code rather than equality and removes only the
        // first match.
        mutableSelectedItem.firstOrNull { filter -> filter.code == code.code }?.also {
            mutableSelectedItem.remove(it)
        }
        return copy(cuisines = mutableSelectedItem)
    }

    fun size() = size(true)

    fun sizeWithoutSortOptions() = size(false)

    /**
     * For example, 2 specials, 1 payment, a deliveryFee of 0.0 and a non-NONE sort give 5, or 4
     * when sort is not counted.
     */
    private fun size(contemplateSortOptions: Boolean) = specials.size +
            payments.size +
            cuisines.size +
            (if (deliveryFee != null) 1 else 0) +
            (if (sort != SortFilter.NONE && contemplateSortOptions) 1 else 0) +
            (if (deliveryTime != null) 1 else 0)
}
