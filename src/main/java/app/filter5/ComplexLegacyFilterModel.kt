/*
 * An operation entry for the complex legacy filter; both fields default to null.
 */
package app.filter5

import app.filter.SelectedFilters
import app.filter.type.FilterType

data class ComplexLegacyFilterModel(
    val selectedFilters: SelectedFilters? = null,
    val appliedCount: Int? = null
) : OperationModel() {
    /**
     * The key is fixed by the class, not passed in.
     */
    val key: String = FilterType.ComplexLegacyFilter.type
}
