/*
 * Collects filter inputs: fee and time sliders, a sort category and three FilterItem groups.
 */
package br.com.miretec.core.model

/**
 * The sliders default to null, and the categories default to empty FilterItems.
 */
data class FilterOptions(
    val deliveryFeeOption: SliderFilterOption? = null,
    val deliveryTimeOption: SliderFilterOption? = null,
    val sortOptions: SortCategory = SortCategory(),
    val specialsCategory: FilterItem = FilterItem(),
    val paymentCategory: FilterItem = FilterItem(),
    val cuisineCategory: FilterItem = FilterItem()
)
