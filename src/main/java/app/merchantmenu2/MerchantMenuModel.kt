/*
 * Groups what one menu page needs: its page id, sections, header content, item categories and
 * analytics data, which may be null.
 */
package app.merchantmenu2

import app.ui.model.DiscoverySectionModel

data class MerchantMenuModel(
    val pageId: String,
    val sections: List<DiscoverySectionModel>,
    val merchantMenuHeaderContentModel: MerchantMenuHeaderContentModel,
    val menuItemCategories: MenuItemCategoriesModel,
    val merchantMenuAnalyticsModel: MerchantMenuAnalyticsModel?,
)
