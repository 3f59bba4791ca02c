package discovery4

import app.block.SectionWidget
import app.filter.SelectedFilters
import app.filter5.ComplexLegacyFilterModel
import app.filter5.OperationHeaderModel
import app.injection.singleton.DiscoverySectionModelUI
import app.ui.model.DiscoverySectionModel
import app.ui.operation.OperationCard

class SectionFilterApplier : Locale2 {

    override fun filterSection(
        section: DiscoverySectionModel,
        selectedFilters: SelectedFilters
    ): DiscoverySectionModel {
        // Only an OperationHeaderModel carries operations, so any other header or a null header
        // leaves the section unchanged.
        val header = section.header as? OperationHeaderModel
        // This flag is set only if some operation is a ComplexLegacyFilterModel, so without one
        // the same instance is returned rather than a copy.
        var updateFilters = false
        val updatedFilters = header?.operations?.map {
            if (it is ComplexLegacyFilterModel) {
                updateFilters = true
                it.copy(selectedFilters = selectedFilters)
            } else {
                it
            }
        } ?: emptyList()

        if (updateFilters) {
            // This cast cannot fail, because the flag is set only when the header was an
            // OperationHeaderModel.
            return section.copy(
                header = (section.header as OperationHeaderModel).copy(
                    operations = updatedFilters
                )
            )
        }
        return section
    }

    override fun filterBlock(
        section: SectionWidget,
        selectedFilters: SelectedFilters
    ): SectionWidget {
        val header = section.header as? OperationCard
        // Filters are written only when the OperationCard's filterAndSort has the complex filter, and
        // otherwise the block is returned as is.
        if (header != null && header.state.filterAndSort.hasComplexFilter) {
            return section.copy(
                header = header.copy(
                    content = header.content.copy(selectedFilters = selectedFilters)
                )
            )
        }
        return section
    }

    override fun applySelectedFilters(
        section: DiscoverySectionModelUI,
        selectedFilters: SelectedFilters
    ): DiscoverySectionModelUI {
        // The UI section carries its header as a card, as the block does: only an operation card
        // with the complex filter takes the selection.
        val header = section.header as? OperationCard
        if (header != null && header.state.filterAndSort.hasComplexFilter) {
            return section.copy(
                header = header.copy(
                    content = header.content.copy(selectedFilters = selectedFilters)
                )
            )
        }
        return section
    }
}
