/*
 * Holds the menu category tabs and the position at which the categories are shown.
 */
package app.factory.profile

import tabs.TabLayoutUiModel

data class MenuCategoriesState(
    val tabList: List<TabLayoutUiModel>,
    val positionToDisplayMenuCategories: Int,
)
