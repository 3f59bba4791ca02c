/*
 * Maps a catalog category to a tab layout model from its name and section id.
 */
package app.groceries.mapper2

import app.groceries.catalog.IxreToCategoryModel
import tabs.TabLayoutUiModel

class DefaultItemInfoMapper : ItemInfoMapper {

    override fun map(from: IxreToCategoryModel): TabLayoutUiModel {
        return TabLayoutUiModel(from.name, from.sectionId)
    }
}
