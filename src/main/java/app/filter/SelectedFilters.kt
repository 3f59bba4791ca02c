/*
 * Holds a set of listing filter and sort choices as an immutable value that can be parcelled
 * between Android components. Every change method returns a new instance through copy or a
 * constructor call, or returns this when nothing would change, so callers must keep the returned
 * value. Specials are keyed by FilterType, so at most one option is held per type, while payments,
 * cuisines and merchant types are plain lists. countSelected is the single source for isEmpty and
 * hasSelection, and mergeWith yields only the choices that differ from another instance.
 */
package app.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedFilters(
    val specials: Map<FilterType, CodedNamedItem> = emptyMap(),
    val payments: List<SelectedItem> = emptyList(),
    val cuisines: List<SelectedItem> = emptyList(),
    val selectedQuickFilterName: String? = null,
    val sort: SortOption = SortOption.NONE,
    val deliveryFee: Double? = null,
    val deliveryTime: Int? = null,
    val distance: Double? = null,
    val averagePrice: SelectedItem? = null,
    val totalPrice: Double? = null,
    val merchantTypeOption: SingleFilterOption? = null,
    val merchantTypeOptions: List<SingleFilterOption> = emptyList(),
    val keywordToggleList: Map<String, FilterKeywordToggleOption> = emptyMap()
) : Parcelable {

    /**
     * Empty companion, so extension functions can be declared on SelectedFilters.Companion.
     */
    companion object

    /**
     * Returns null instead of an empty list when no cuisine is selected.
     */
    fun getCuisineCodes(): List<String>? {
        return cuisines.map { cuisine -> cuisine.code }.takeIf { it.isNotEmpty() }
    }

    fun getPaymentCodes(): List<String>? {
        return payments.map { payment -> payment.code }.takeIf { it.isNotEmpty() }
    }

    // Keeps only the selections of this instance that are not also present in [other].
    fun mergeWith(other: SelectedFilters?): SelectedFilters {
        // A null other returns this unchanged; the quick filter name is always carried over as is.
        return other?.let {
            SelectedFilters(
                specials = this.specials.filter { entity ->
                    val key by lazy { other.specials.keys.none { it == entity.key } }
                    // Lazy with the short-circuiting or below: the code scan runs only when the
                    // key is also present in other, so a special is dropped only when both its
                    // FilterType key and its code appear in other.
                    val code by lazy { other.specials.values.map { it.code }.none { it == entity.value.code } }
                    key || code
                },
                payments = this.payments - other.payments,
                cuisines = this.cuisines - other.cuisines,
                selectedQuickFilterName = this.selectedQuickFilterName,
                sort = if (this.sort == other.sort) SortOption.NONE else this.sort,
                deliveryFee = if (this.deliveryFee == other.deliveryFee) null else this.deliveryFee,
                deliveryTime = if (this.deliveryTime == other.deliveryTime) null else this.deliveryTime,
                distance = if (this.distance == other.distance) null else this.distance,
                averagePrice = if (this.averagePrice == other.averagePrice) null else this.averagePrice,
                totalPrice = if (this.totalPrice == other.totalPrice) null else this.totalPrice,
                merchantTypeOption = if (this.merchantTypeOption?.code == other.merchantTypeOption?.code) null else this.merchantTypeOption,
                merchantTypeOptions = this.merchantTypeOptions - other.merchantTypeOptions,
                keywordToggleList = this.keywordToggleList - other.keywordToggleList.keys
            )
        } ?: this
    }

    fun withSelectedPayments(
        options: List<CodedNamedItem>,
        selectedPayments: List<CodedNamedItem>
    ): SelectedFilters {
        // The old selection is the payments already chosen among options; it is
        // compared as an ordered list against the new selection, so the same items in a different
        // order still count as a change.
        val currentSelectedPayments = filterMatchingOptions(options)
            .map { SelectedItem(it.code, it.name) }

        // Example: payments [A, B, C], options containing A and B, new selection [B, D]; current
        // is [A, B], which differs from [B, D], so the result below is [C, B, D].
        val newSelectedPayments = selectedPayments.map { SelectedItem(it.code, it.name) }

        return if (currentSelectedPayments != newSelectedPayments) {

            // toMutableSet keeps insertion order and drops duplicates, so untouched payments stay
            // first and new ones are appended after them.
            val updatedSelectedPayments = payments.toMutableSet()
            updatedSelectedPayments.removeAll(currentSelectedPayments)
            updatedSelectedPayments.addAll(newSelectedPayments)

            return copy(
                payments = updatedSelectedPayments.toList()
            )
        } else {
            this
        }
    }

    fun filterMatchingOptions(
        filterOptions: List<CodedNamedItem>,
    ): List<SingleFilterOption> {
        val selectedPaymentCodes = payments.map { it.code }
        // Only MultipleFilterOption groups are searched; their single options are flattened, and
        // the result follows option order, not payment order.
        return filterOptions.filterIsInstance<MultipleFilterOption>()
            .flatMap { it.singleOptions }
            .filter { selectedPaymentCodes.contains(it.code) }
    }

    /**
     * Exact comparison with 0.0; any other fee, or null, gives false.
     */
    val hasZeroDeliveryFee: Boolean get() = deliveryFee == 0.0

    fun hasSelection(considerTakeOut: Boolean = true): Boolean {
        return !isEmpty(considerTakeOut)
    }

    fun isEmpty(considerTakeOut: Boolean = true): Boolean {
        return countSelected(considerTakeOut = considerTakeOut) <= 0
    }

    fun withAveragePrice(item: SelectedItem): SelectedFilters {
        return copy(
            averagePrice = item
        )
    }

    fun clearAveragePrice(): SelectedFilters {
        return copy(
            averagePrice = null
        )
    }

    /**
     * Passing through a set also removes any duplicates already in the list, not only the one
     * being added.
     */
    fun addCuisine(code: SelectedItem): SelectedFilters {
        return copy(
            cuisines = cuisines.toMutableSet().apply { add(code) }.toList()
        )
    }

    fun addPayment(selectedPayment: SelectedItem): SelectedFilters {
        return copy(
            payments = payments.toMutableSet().apply { add(selectedPayment) }.toList()
        )
    }

    /**
     * When FilterType.fromName finds no type for the option's code, the specials are copied
     * unchanged; an option mapping to an already held type replaces it.
     */
    fun addSpecial(filterOption: CodedNamedItem): SelectedFilters {
        return copy(
            specials = specials.toMutableMap().also { map ->
                FilterType.fromName(filterOption.code)?.let { filterType ->
                    map[filterType] = filterOption
                }
            }.toMap()
        )
    }

    /**
     * Removes only the first equal item.
     */
    fun removeCuisine(code: SelectedItem): SelectedFilters {
        return copy(
            cuisines = cuisines.toMutableList().apply { remove(code) }
        )
    }

    fun removePayment(selectedPayment: SelectedItem): SelectedFilters {
        return copy(
            payments = payments.toMutableList().apply { remove(selectedPayment) }
        )
    }

    /**
     * Looks up the entry by the FilterType that fromName derives from the option's code, not by
     * the option itself.
     */
    fun removeSpecial(filterOption: CodedNamedItem): SelectedFilters {
        return copy(
            specials = specials.toMutableMap().also { map ->
                FilterType.fromName(filterOption.code).let { filterType ->
                    map.remove(filterType)
                }
            }.toMap()
        )
    }

    val hasSuperRestaurantSelected: Boolean
        get() = FilterType.SUPER_RESTAURANT in specials

    fun hasSuperRestaurant(): Boolean = hasSuperRestaurantSelected

    fun withSuperRestaurant(): SelectedFilters {
        // Returns this when the special already exists, so an existing option under that key is
        // never replaced.
        return if (hasSuperRestaurantSelected) this
        else copy(
            specials = specials.toMutableMap().apply {
                // Uses the type's name as the option code, so a later FilterType.fromName lookup
                // on the code finds this key.
                put(FilterType.SUPER_RESTAURANT, SingleFilterOption("Super-Restaurantes", FilterType.SUPER_RESTAURANT.name))
            }
        )
    }

    val hasTakeoutSelected: Boolean
        get() = FilterType.TAKEOUT in specials

    fun hasTakeout(): Boolean = hasTakeoutSelected

    fun withTakeout(): SelectedFilters {
        return if (hasTakeoutSelected) this
        else copy(
            specials = specials.toMutableMap().apply {
                put(FilterType.TAKEOUT, TakeOutFilterOption())
            }
        )
    }

    val hasAnyTrackingSelected: Boolean
        get() = FilterType.SUPPORTS_ANY_TRACKING in specials

    val hasOrderTracking: Boolean
        get() = FilterType.SUPPORTS_ORDER_TRACKING in specials

    fun withOrderTracking(): SelectedFilters {
        return if (hasOrderTracking) this
        else copy(
            specials = specials.toMutableMap().apply {
                put(FilterType.SUPPORTS_ORDER_TRACKING, SingleFilterOption("Entrega Parceira", FilterType.SUPPORTS_ORDER_TRACKING.name))
            }
        )
    }

    val hasSchedulingOrders: Boolean
        get() = FilterType.SUPPORTS_SCHEDULING in specials

    // Each selected special, payment, cuisine and merchant type counts once, each set single value once.
    fun countSelected(considerSortOptions: Boolean = true, considerTakeOut: Boolean = true): Int =
        specials.filter { (_, filterOption) -> considerTakeOut || filterOption !is TakeOutFilterOption }.size +
            payments.size +
            cuisines.size +
            merchantTypeOptions.size +
            (if (deliveryFee != null) 1 else 0) +
            (if (sort != SortOption.NONE && considerSortOptions) 1 else 0) +
            (if (deliveryTime != null) 1 else 0) +
            (if (distance != null) 1 else 0) +
            (if (averagePrice != null) 1 else 0) +
            (if (totalPrice != null) 1 else 0) +
            (if (merchantTypeOption != null) 1 else 0)

    /**
     * Always starts from a fresh instance; only when takeout is excluded from counting and
     * currently selected does the result keep a takeout special, so every other choice is dropped.
     */
    fun resetTakeout(considerTakeOut: Boolean = true): SelectedFilters {
        return if (!considerTakeOut && hasTakeoutSelected) {
            SelectedFilters(
                mapOf(FilterType.TAKEOUT to TakeOutFilterOption())
            )
        } else {
            SelectedFilters()
        }
    }

    /**
     * Any non-zero fee, such as 5.0, becomes 0.0; 0.0 becomes null.
     */
    fun toggleZeroDeliveryFee(): SelectedFilters {
        return copy(
            deliveryFee = if (deliveryFee == 0.0) null else 0.0
        )
    }

    /**
     * Unlike withSuperRestaurant, an existing entry is removed rather than kept.
     */
    fun toggleSuperRestaurant(): SelectedFilters {
        return copy(
            specials = specials.toMutableMap().apply {
                if (containsKey(FilterType.SUPER_RESTAURANT)) {
                    remove(FilterType.SUPER_RESTAURANT)
                } else {
                    put(FilterType.SUPER_RESTAURANT, SingleFilterOption("Super-Restaurantes", FilterType.SUPER_RESTAURANT.name))
                }
            }
        )
    }

    fun toggleOrderTracking(): SelectedFilters {
        return copy(
            specials = specials.toMutableMap().apply {
                if (containsKey(FilterType.SUPPORTS_ORDER_TRACKING)) {
                    remove(FilterType.SUPPORTS_ORDER_TRACKING)
                } else {
                    put(FilterType.SUPPORTS_ORDER_TRACKING, SingleFilterOption("Entrega Parceira", FilterType.SUPPORTS_ORDER_TRACKING.name))
                }
            }
        )
    }

    fun toggleTakeout(): SelectedFilters {
        return copy(
            specials = specials.toMutableMap().apply {
                if (containsKey(FilterType.TAKEOUT)) {
                    remove(FilterType.TAKEOUT)
                } else {
                    put(FilterType.TAKEOUT, TakeOutFilterOption())
                }
            }
        )
    }

    /**
     * Each call replaces the entry for key with the given param and value.
     */
    fun setKeywordToggle(key: String, param: String, value: String, isSelected: Boolean? = null): SelectedFilters {
        return copy(
            keywordToggleList = keywordToggleList.toMutableMap().apply {
                put(
                    key, FilterKeywordToggleOption(
                        param = param,
                        value = value,
                        isSelected = isSelected ?: this[key]?.isSelected?.not() ?: true
                    )
                )
            }
        )
    }

    fun isKeywordSelected(key: String): Boolean {
        // Unknown keys read as not selected.
        return keywordToggleList[key]?.isSelected ?: false
    }

}
