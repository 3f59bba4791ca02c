/*
 * Writes selected filters into a section model, a SectionWidget block or a UI section model. Each
 * method returns a value of the type it was given.
 */
package discovery4

import app.block.SectionWidget
import app.filter.SelectedFilters
import app.injection.singleton.DiscoverySectionModelUI
import app.ui.model.DiscoverySectionModel

interface Locale2 {
    fun filterSection(section: DiscoverySectionModel, selectedFilters: SelectedFilters): DiscoverySectionModel
    fun filterBlock(section: SectionWidget, selectedFilters: SelectedFilters): SectionWidget
    fun applySelectedFilters(section: DiscoverySectionModelUI, selectedFilters: SelectedFilters): DiscoverySectionModelUI
}
