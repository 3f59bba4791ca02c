/*
 * Turns optional metadata into the aisle filter UI model. Each filter key gets its display name
 * from the StringTransformer, and the selected filter is rebuilt the same way.
 */
package ixvivia

import app.groceries.aisle.AisleFilter
import app.groceries.aisle.AisleFiltersUiModel
import app.groceries.model.MetadataModel
import app.metadata.MetadataConverter
import app.metadata.StringTransformer

class FilterNameMapper(private val stringToFilterName: StringTransformer) : MetadataConverter {

    override fun convert(metadata: MetadataModel?): AisleFiltersUiModel =
        with(metadata) {
            // With null metadata or no selection, the selected filter gets an empty key.
            val currentFilter = this?.selectedFilter.orEmpty()
            // This entry, built from an empty key, goes first only when at least one real filter
            // exists. Null or empty metadata therefore yields no filters at all.
            val allItems = AisleFilter(stringToFilterName.transform(""), "")

            val filterList = this?.filters?.map {
                AisleFilter(name = stringToFilterName.transform(it), key = it)
            }.orEmpty()

            return AisleFiltersUiModel(
                selectedFilter = AisleFilter(
                    name = stringToFilterName.transform(currentFilter),
                    key = currentFilter
                ),
                filters = if (filterList.isEmpty()) emptyList() else listOf(allItems) + filterList
            )
        }

    companion object
}
