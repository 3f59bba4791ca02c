/*
 * Groups optional filter selections, filter-and-sort settings and filter type; every field
 * defaults to null.
 */
package br.com.miretec.home.data

import br.com.miretec.core.events.FilterType
import br.com.miretec.core.model.FilterAndSort

data class AppliedFilters(
    val selectedFilters: SelectedFilters? = null,
    val filterAndSort: FilterAndSort? = null,
    val filterType: FilterType? = null
)
