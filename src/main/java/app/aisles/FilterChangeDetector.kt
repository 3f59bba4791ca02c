package app.aisles

import app.groceries.aisle.AisleFiltersUiModel

/**
 * Decides when recomputed aisle filters replace the cached ones.
 */
interface FilterChangeDetector {

    /**
     * Determines whether the filters should be treated as changed.
     */
    fun isChanged(
        calculatedFilters: AisleFiltersUiModel,
        cachedUiFilters: AisleFiltersUiModel?
    ): Boolean
}
