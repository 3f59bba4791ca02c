/*
 * Bundles a mutable filter list with one sort category.
 */
package br.com.miretec.core.model

data class FilterAndSort(
    val filterList: MutableList<FilterItem> = mutableListOf(),
    val sortCategory: SortCategory = SortCategory()
) {
    /**
     * The first match wins, and it returns null when none matches.
     */
    fun deliveryFeeCategory() = filterList.firstOrNull { it.isDeliveryFee }
    fun deliveryTimeCategory() = filterList.firstOrNull { it.isDeliveryTime }
}
