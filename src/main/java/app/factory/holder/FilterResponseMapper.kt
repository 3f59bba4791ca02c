/*
 * Maps a filter response into filter tabs: mapFrom maps each tab, mapTab maps its groups and drops
 * any that mapGroup rejects, and mapGroup picks an option builder by display type. A group is
 * dropped when its id or display type is not recognised, and missing or empty value lists yield
 * empty option lists rather than null.
 */
package app.factory.holder

import app.common.isTrue
import app.core.mapping.Mapper
import app.filter.CodedNamedItem
import app.filter.FilterDisplayType
import app.filter.FilterItem
import app.filter.FilterTab
import app.filter.FilterType
import app.filter.MultipleFilterOption
import app.filter.SingleFilterOption
import app.filter.SliderFilterOption
import br.com.miretec.filter.repository.remote.response.FilterGroupResponse
import br.com.miretec.filter.repository.remote.response.FilterResponse
import br.com.miretec.filter.repository.remote.response.FilterTabResponse

class FilterResponseMapper : Mapper<FilterResponse, List<FilterTab>> {
    private fun mapGroup(filterGroup: FilterGroupResponse): FilterItem? {
        // An unknown id or display type returns null, which mapTab's mapNotNull discards.
        val filterCode = FilterType.fromName(filterGroup.id) ?: return null
        val displayType = FilterDisplayType.fromName(filterGroup.displayType) ?: return null

        // STORE_TYPE becomes MERCHANT_TYPE_V2 for the item code and radio defaults, while the
        // slider and list builders still re-read the raw id.
        val correctedFilterCode = when (filterCode) {
            FilterType.STORE_TYPE -> FilterType.MERCHANT_TYPE_V2
            else -> filterCode
        }

        // Used as a value, this when must cover every display type, so adding one requires a
        // branch here.
        val options = when (displayType) {
            FilterDisplayType.SLIDER -> mapSliderGroup(filterGroup)
            FilterDisplayType.WORD_CLOUD_SINGLE,
            FilterDisplayType.GRID,
            FilterDisplayType.RADIO -> mapRadioGroup(filterGroup, correctedFilterCode)
            FilterDisplayType.WORD_CLOUD,
            FilterDisplayType.CHECKBOX -> mapListGroup(filterGroup)
        }

        return FilterItem(
            correctedFilterCode,
            filterGroup.description,
            displayType,
            options
        )
    }

    private fun mapListGroup(filterGroup: FilterGroupResponse): List<MultipleFilterOption> {
        // Builds one MultipleFilterOption wrapping all non-null values as SingleFilterOptions,
        // named by the raw id's type.
        val filterCode = FilterType.fromName(filterGroup.id) ?: return emptyList()
        return listOf(
            MultipleFilterOption(
                filterGroup.description,
                filterCode.name,
                filterGroup.values?.filterNotNull()
                    ?.takeIf { it.isNotEmpty() }
                    ?.map {
                        SingleFilterOption(
                            it.description,
                            it.id
                        )
                    }
                    ?: emptyList()
            )
        )
    }

    private fun mapRadioGroup(
        filterGroup: FilterGroupResponse,
        filterCode: FilterType
    ): List<CodedNamedItem> =
        filterGroup.values?.filterNotNull()
            ?.takeIf { it.isNotEmpty() }
            ?.fold(mutableListOf<CodedNamedItem>()) { acc, filterValue ->
                if (filterValue.enabled.isTrue()) {
                    acc.apply {
                        add(
                            SingleFilterOption(
                                name = filterValue.description,
                                code = filterValue.id,
                                value = filterValue.value,
                                isDefault = filterCode == FilterType.MERCHANT_TYPE_V2,
                            )
                        )
                    }
                } else {
                    acc
                }
            }
            ?: emptyList()

    private fun mapSliderGroup(filterGroup: FilterGroupResponse): List<SliderFilterOption> {
        val type = FilterType.fromName(filterGroup.id) ?: return emptyList()
        // Bounds come from the descriptions of the MIN_VALUE and MAX_VALUE entries; a description
        // of "2.5" gives 2.5, while a missing entry or text like "abc" falls back to 0.0 and 10.0.
        val minimumValue =
            filterGroup.values
                ?.firstOrNull { it?.id == "MIN_VALUE" }
                ?.description
                ?.toDoubleOrNull()
                ?: 0.0
        val maximumValue =
            filterGroup.values
                ?.firstOrNull { it?.id == "MAX_VALUE" }
                ?.description
                ?.toDoubleOrNull()
                ?: 10.0

        // The last argument is a fixed 10.0, independent of the response.
        return listOf(
            SliderFilterOption(
                filterGroup.description,
                type.name,
                minimumValue,
                maximumValue,
                10.0
            )
        )
    }

    private fun mapTab(filterTab: FilterTabResponse): FilterTab {
        // A null or empty group list gives a tab with no groups rather than null.
        val filterGroups = filterTab.filterGroups
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { filterGroup ->
                mapGroup(filterGroup)
            } ?: emptyList()

        return FilterTab(
            filterTab.id,
            filterTab.name,
            filterGroups
        )
    }

    /**
     * A response without tabs maps to an empty list.
     */
    override fun mapFrom(from: FilterResponse): List<FilterTab> =
        from.filterTabs?.map(::mapTab) ?: emptyList()
}
