/*
 * Rebuilds a menu's category list for display by taking item codes from the best-seller category
 * (code "MP"), dropping that category, optionally putting a highlight or promotion category first
 * for non-market menus, and then copying every category with trimmed and flagged items.
 * mergeHighlights drives the flow. For restaurants, a remote flag chooses between prepending the
 * supplied highlights (combineHighlightsWithMenu) and building one "PR" category from the menu's
 * own items (attachPromotionsCategory). On the second path the spotlight experiment config is read
 * twice: once for tags and once for the carousel size and title.
 */
package app.deliverymethod

import br.com.miretec.core.domain.model.pricing.anyContainedInList
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import app.json.converter.JsonConverter
import pe1.MerchantMenuRemoteConfigService
import app.injection.delivery.MenuHighlightsMerger
import app.faster.AlviViaValues

class MenuNormalizerDefaultService(
    private val remoteConfigService: AlviViaValues,
    private val menuRemoteConfigService: MerchantMenuRemoteConfigService,
    private val moshiConverter: JsonConverter
) : MenuHighlightsMerger {

    override suspend fun mergeHighlights(
        menu: List<MenuCategoryModel>,
        highlights: List<MenuCategoryModel>,
        isMarket: Boolean
    ): List<MenuCategoryModel> {
        // "MP" serves only as a source of best-seller codes. If it is absent, the code list is
        // empty and no item gets flagged.
        val bestSellerCategory = menu.find { it.menuCategoryEntity.code == "MP" }
        val bestSellerCategoryItemCodes =
            bestSellerCategory?.menuItems?.map { it.menuItemEntity.code }.orEmpty()
        val nonBestSeller = menu.filterNot { it.menuCategoryEntity.code == "MP" }
        // Because isMarket is negated here, market menus never gain a highlight or promotion
        // category.
        val menuWithHighlights =
            attachPromotionsCategoryForRestaurants(
                nonBestSeller,
                highlights,
                !isMarket,
                bestSellerCategoryItemCodes
            )

        val menuWithItemsTracked = menuWithHighlights.map { categoryModel ->
            val currentItems = categoryModel.menuItems

            // Trimming applies to every category. For example, with maxGroceriesCarouselItems at
            // 10, a market category of 25 items keeps its first 10.
            val limitedItems = limitItemsForMarket(isMarket, currentItems)
            // Flagging runs after trimming, so only the surviving items are checked, including
            // items in a prepended highlight category.
            val markedItems = markBestSellers(limitedItems, bestSellerCategoryItemCodes)

            return@map MenuCategoryModel().apply {
                this.menuCategoryEntity = categoryModel.menuCategoryEntity
                this.menuItems = markedItems
            }
        }
        return menuWithItemsTracked
    }

    private fun markBestSellers(
        menuItems: List<MenuItemModel>,
        bestSellerCategoryItemCodes: List<String>
    ): List<MenuItemModel> =
        menuItems.map { currentItem ->
            MenuItemModel().apply {
                menuItemEntity = currentItem.menuItemEntity
                menuItemComplements = currentItem.menuItemComplements
                // Matching is by item code, so an item listed in "MP" is flagged in every category
                // where its code appears.
                isBestSeller = bestSellerCategoryItemCodes.contains(currentItem.menuItemEntity.code)
                productTags = currentItem.productTags
                scalePrices = currentItem.scalePrices
            }
        }

    private fun limitItemsForMarket(
        isMarket: Boolean,
        menuItemsModel: List<MenuItemModel>
    ) = if (isMarket) {
        // take keeps the whole list when it is shorter than the limit.
        menuItemsModel.take(remoteConfigService.maxGroceriesCarouselItems)
    } else {
        menuItemsModel
    }

    private suspend fun attachPromotionsCategoryForRestaurants(
        menu: List<MenuCategoryModel>,
        highlights: List<MenuCategoryModel>,
        isRestaurant: Boolean,
        bestSellerCategoryItemCodes: List<String>
    ) = if (isRestaurant) {
        // The bestSellerCategoryItemCodes list is used only when the flag is off, where it breaks
        // discount ties.
        if (menuRemoteConfigService.catalogRecommendationCarouselV2Enabled()) {
            combineHighlightsWithMenu(
                menu, highlights
            )
        } else {
            attachPromotionsCategory(menu, bestSellerCategoryItemCodes)
        }
    } else {
        menu
    }

    private suspend fun combineHighlightsWithMenu(
        menu: List<MenuCategoryModel>,
        highlights: List<MenuCategoryModel>
    ): List<MenuCategoryModel> {
        val listCombined = mutableListOf<MenuCategoryModel>()

        // Each highlight keeps its name, order and template but gets the fixed id and code "PR"
        // and type 1 (HIGHLIGHT). Several highlights therefore share one id.
        val highlightsWithMappedCode = highlights.map { menuCategoryModel ->
            MenuCategoryModel().apply {
                this.menuCategoryEntity = MenuCategoryEntity(
                    id = "PR",
                    code = "PR",
                    restaurantUuid = menuCategoryModel.menuCategoryEntity.restaurantUuid,
                    type = 1,
                    name = menuCategoryModel.menuCategoryEntity.name,
                    order = menuCategoryModel.menuCategoryEntity.order,
                    template = menuCategoryModel.menuCategoryEntity.template,
                    logoUrl = menuCategoryModel.menuCategoryEntity.logoUrl
                )
                this.menuItems = menuCategoryModel.menuItems
            }
        }

        // Highlights come first, in the order given, and the menu follows unchanged. No item is
        // deduplicated across them.
        listCombined.addAll(highlightsWithMappedCode)
        listCombined.addAll(menu)
        return listCombined
    }

    private suspend fun attachPromotionsCategory(
        menuCategories: List<MenuCategoryModel>,
        bestSellerItemCodes: List<String>
    ): List<MenuCategoryModel> {
        val modifiedCategories: MutableList<MenuCategoryModel> = mutableListOf()
        val restaurantUuid =
            menuCategories.firstOrNull()?.menuCategoryEntity?.restaurantUuid ?: run {
                modifiedCategories.addAll(menuCategories)
                return modifiedCategories
            }

        val tags = menuRemoteConfigService.getSpotlightCarouselExperiment()
        val configSpotlightTags =
            tags.tag?.let { parseTagList(it) } ?: emptyList()

        val highlightsItems = if (configSpotlightTags.isNotEmpty()) {
            // In tag mode items keep menu order, and the isPromotion flag is not required.
            filterItemsByTags(menuCategories, configSpotlightTags)
        } else {
            getSortedPromotionItems(menuCategories, bestSellerItemCodes)
        }

        // When nothing qualifies, no promotion category is added.
        if (highlightsItems.isNotEmpty()) {
            val promotionalCategory =
                createPromotionCategory(restaurantUuid, highlightsItems)
            modifiedCategories.add(promotionalCategory)
        }
        // The original categories follow unchanged, so each promoted item also still appears in
        // its own category.
        modifiedCategories.addAll(menuCategories)
        return modifiedCategories
    }

    private fun parseTagList(listOfTagJson: String): List<String> {
        // The tag config is read as a JSON array of strings.
        return moshiConverter.fromJsonArray(listOfTagJson, String::class.java)
    }

    private fun filterItemsByTags(
        menuCategories: List<MenuCategoryModel>,
        tags: List<String>
    ): List<MenuItemModel> {
        // The == true check treats items with null tags as non-matching.
        return menuCategories
            .flatMap { category ->
                category.menuItems.filter { item ->
                    item.menuItemEntity.tags?.anyContainedInList(tags) == true
                }
            }
    }

    // Process promotion category
    private suspend fun createPromotionCategory(
        restaurantUuid: String,
        highlightedItems: List<MenuItemModel>
    ): MenuCategoryModel {
        // The experiment is fetched again here, for carousel size and title.
        val spotlightCarouselExperiment =
            menuRemoteConfigService.getSpotlightCarouselExperiment()

        val carouselSizeAdjusted =
            spotlightCarouselExperiment.carouselSize.toInt().takeIf { it > 0 } ?: 3

        return MenuCategoryModel().apply {
            menuCategoryEntity = MenuCategoryEntity(
                id = "PR",
                code = "PR",
                restaurantUuid = restaurantUuid,
                name = spotlightCarouselExperiment.carouselTitle,
                order = -1,
                template = null,
                logoUrl = null
            )
            // Only the first carouselSizeAdjusted items of the already ordered list are kept.
            menuItems = highlightedItems.take(carouselSizeAdjusted)
        }
    }

    private fun getSortedPromotionItems(
        menuCategories: List<MenuCategoryModel>,
        bestSellerItemCodes: List<String>
    ): List<MenuItemModel> =
        menuCategories.flatMap { category ->
            category.menuItems.filter { it.menuItemEntity.isPromotion }
        }.sortedWith(BestSellerTieBreakComparator(DiscountDescendingComparator(), bestSellerItemCodes))

    /**
     * Orders items by discountPercentage from highest to lowest.
     */
    private class DiscountDescendingComparator : Comparator<MenuItemModel> {
        override fun compare(a: MenuItemModel, b: MenuItemModel): Int {
            // Swapping b and a reverses the natural ascending order into a descending one.
            return compareValues(b.menuItemEntity.discountPercentage, a.menuItemEntity.discountPercentage)
        }
    }

    /**
     * Uses the discount order first and consults best-seller status only when two discounts
     * compare equal.
     */
    private class BestSellerTieBreakComparator(
        private val discountComparator: Comparator<MenuItemModel>,
        private val bestSellerItemCodes: List<String>,
    ) : Comparator<MenuItemModel> {
        override fun compare(a: MenuItemModel, b: MenuItemModel): Int {
            val discountComparison = discountComparator.compare(a, b)
            if (discountComparison != 0) return discountComparison

            val aIsBestSeller = bestSellerItemCodes.contains(a.menuItemEntity.code)
            val bIsBestSeller = bestSellerItemCodes.contains(b.menuItemEntity.code)

            // false ranks below true, so with b and a swapped, a best seller sorts ahead of a
            // non-best seller.
            return compareValues(bIsBestSeller, aIsBestSeller)
        }
    }
}
