/*
 * Builds a tab model from the category's name and sectionId, in that order.
 */
package app.valredex.repository

import app.merchantmenu2.MenuCategoryModel
import tabs.TabLayoutUiModel

class CampaignToUiMapper : CampaignMapper {
    override fun map(from: MenuCategoryModel) = TabLayoutUiModel(from.name, from.sectionId)
}
