/*
 * Builds the menu model from a menu response, handing the sections to the SectionResponseParser
 * and converting the item category block locally into category models.
 */
package app.merchant.mapper

import discovery4.SectionResponseParser
import br.com.miretec.merchant.menu.data.remote.response.MenuCategoryResponse
import br.com.miretec.merchant.menu.data.remote.response.MenuItemCategoriesResponse
import br.com.miretec.merchant.menu.data.remote.response.MenuResponse
import merchant.model2.MerchantMenuItemsModel
import app.merchantmenu2.MenuCategoryModel
import app.merchantmenu2.MenuItemCategoriesModel

class MenuMapperImpl(
    private val sectionResponseParserService: SectionResponseParser
) : MenuMapper {

    private fun toCategories(menuCategories: List<MenuCategoryResponse>): List<MenuCategoryModel> =
        menuCategories.map {
            MenuCategoryModel(it.name, it.sectionId)
        }

    /**
     * Keeps the card id field as received and maps each category to its name and sectionId,
     * preserving order.
     */
    private fun toItemCategories(menuItemCategories: MenuItemCategoriesResponse) =
        MenuItemCategoriesModel(
            menuItemCategories.cardIdFromWhichItShouldBeDisplayed,
            menuItemCategories.content.let { categories ->
                toCategories(categories)
            }
        )

    override fun toMenu(response: MenuResponse): MerchantMenuItemsModel {
        // A null baseImageUrl becomes an empty string, and that same value is both stored in the
        // model and passed to the section parser.
        val baseImageUrl = response.baseImageUrl.orEmpty()
        // Null entries in sections are dropped before parsing.
        return MerchantMenuItemsModel(
            response.id,
            baseImageUrl,
            sectionResponseParserService.mapSections(response.sections.filterNotNull(), baseImageUrl),
            toItemCategories(response.menuItemCategories)
        )
    }
}
