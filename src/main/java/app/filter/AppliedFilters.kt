/*
 * Pairs an optional id with an optional set of selected filters, both null by default.
 */
package app.filter

data class AppliedFilters(
    val id: String? = null,
    val selectedFilters: SelectedFilters? = null
)
