/*
 * Maps optional metadata to an aisle filter UI model; either side may be null.
 */
package app.metadata

import app.groceries.aisle.AisleFiltersUiModel
import app.groceries.model.MetadataModel

interface MetadataConverter {

    fun convert(metadata: MetadataModel?): AisleFiltersUiModel?
}
