/*
 * A sort operation entry; the option list may be null, while a selected option must always be
 * present.
 */
package app.filter5

import app.filter.type.FilterType

data class SortFilterOperationModel(
    val sortOptions: List<SortOption>?,
    val sortSelected: SortOption
) : OperationModel() {
    val key: String = FilterType.SortFilter.type
}
