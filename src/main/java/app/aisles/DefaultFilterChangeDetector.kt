package app.aisles

import app.groceries.aisle.AisleFiltersUiModel

/**
 * Default filter change detector.
 *
 * The filters are treated as changed when there are no cached filters and the calculated ones are not empty.
 */
class DefaultFilterChangeDetector : FilterChangeDetector {

    override fun isChanged(calculatedFilters: AisleFiltersUiModel, cachedUiFilters: AisleFiltersUiModel?): Boolean {
        // With a cache present this always returns false, even if the filters differ; empty
        // calculated filters never count as a change.
        return cachedUiFilters == null && calculatedFilters.filters.isNotEmpty()
    }
}
