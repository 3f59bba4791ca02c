/*
 * Contract for turning a menu category model into a tab layout model.
 */
package app.valredex.repository

import app.merchantmenu2.MenuCategoryModel
import tabs.TabLayoutUiModel

interface CampaignMapper {

    fun map(from: MenuCategoryModel): TabLayoutUiModel
}
