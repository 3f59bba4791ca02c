/*
 * Contract for mapping a catalog category to a tab layout model.
 */
package app.groceries.mapper2

import app.groceries.catalog.IxreToCategoryModel
import tabs.TabLayoutUiModel

interface ItemInfoMapper {

    fun map(from: IxreToCategoryModel): TabLayoutUiModel
}
