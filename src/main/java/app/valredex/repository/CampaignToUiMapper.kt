package app.valredex.repository

import app.merchantmenu2.MenuCategoryModel2
import tabs.TabLayoutUiModel

/**
 * Copies the category name and section id into a tab model; no other fields carry over.
 */
class CampaignToUiMapper : CampaignMapper {
    override fun map(from: MenuCategoryModel2) = TabLayoutUiModel(from.name, from.sectionId)
}
