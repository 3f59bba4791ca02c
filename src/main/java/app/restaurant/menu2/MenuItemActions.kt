/*
 * Contract for reacting to menu item interactions: opening a dish screen, adding an item, quick
 * add, picking a recommendation, acting on an item and dismissing a dialog. viewDishScreen and
 * clickAddItem each come in two overloads. One overload takes a StoreModel and
 * CatalogItemDetailsModel pair, and the other takes a RestaurantModel or RestaurantEntity with the
 * menu item given as a model or as loose fields. Callers pass NavigationOrigin, BagOrigin and, for
 * adds, an AddItemResult, so the add outcome is an input rather than something returned.
 */
package app.restaurant.menu2

import app.analytics.events6.ClickDish
import app.analytics.events6.ViewDishScreen
import app.bag.BagOrigin
import app.catalog3.CatalogItemDetailsModel
import app.merchant.ItemQuantities
import app.merchant.cart.StoreModel
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import java.math.BigDecimal

interface MenuItemActions {
    /**
     * Receives an ItemAction, which is either removal or update of an item.
     */
    fun onItemAction(action: ItemAction)

    /**
     * Store-model overload. The last four parameters default to null and can be omitted. hasImage
     * is nullable while the badge flags are plain booleans, so an unknown image state can be
     * passed but unknown badges cannot.
     */
    fun viewDishScreen(
        merchantModel: StoreModel,
        catalogItemDetailsModel: CatalogItemDetailsModel,
        origin: NavigationOrigin,
        bagOrigin: BagOrigin,
        hasImage: Boolean?,
        isBestSeller: Boolean,
        isFreeDeliveryFee: Boolean,
        isTopPromotion: Boolean,
        listName: String?,
        listId: String?,
        contextSetup: String? = null,
        lowStock: Boolean? = null,
        navigationContext: ViewDishScreen.NavigationContext? = null,
        aisleGroceries: String? = null
    )

    /**
     * Takes no arguments, so the implementation must already know which dialog is showing.
     */
    fun dismissDialog()


    /**
     * Restaurant-model overload. Unlike the store-model version it has no lowStock,
     * navigationContext or aisleGroceries, and only contextSetup has a default.
     */
    fun viewDishScreen(
        restaurantModel: RestaurantModel,
        menuItemModel: MenuItemModel,
        origin: NavigationOrigin,
        bagOrigin: BagOrigin,
        hasImage: Boolean?,
        isBestSeller: Boolean,
        isFreeDeliveryFee: Boolean,
        isTopPromotion: Boolean,
        listName: String?,
        listId: String?,
        contextSetup: String? = null
    )


    /**
     * Store-model add. result carries the outcome, for example RESTAURANT_CLOSED, so one call
     * reports failures as well as SUCCESS. The badge flags and isReorderItem are required here,
     * whereas the entity overload lets them default. isLanviTo defaults to false and the other
     * trailing fields default to null.
     */
    fun clickAddItem(
        merchantModel: StoreModel,
        catalogItemDetailsModel: CatalogItemDetailsModel,
        listName: String?,
        menuCategoryId: String?,
        menuCategoryName: String?,
        observation: String?,
        quantities: ItemQuantities,
        origin: NavigationOrigin,
        bagOrigin: BagOrigin,
        result: AddItemResult,
        isBestSeller: Boolean,
        isTopPromotion: Boolean,
        isPromotion: Boolean,
        accessPoint: ItemAccessPoint,
        hasDishImage: Boolean?,
        isReorderItem: Boolean,
        contextSetup: String? = null,
        feature: String? = null,
        aisleType: String? = null,
        lowStock: Boolean? = null,
        isLanviTo: Boolean = false,
        mainItemId: String? = null
    )


    /**
     * Works only from a CatalogItemDetailsModel, with no store or restaurant argument;
     * navigationContext and frnUuid may be null.
     */
    fun clickRecommendedItem(
        catalogItemDetailsModel: CatalogItemDetailsModel,
        origin: NavigationOrigin,
        isPromotion: Boolean,
        isBestSeller: Boolean,
        isFreeDeliveryFee: Boolean,
        bagOrigin: BagOrigin,
        hasImage: Boolean?,
        navigationContext: ClickDish.NavigationSource?,
        frnUuid: String?
    )

    /**
     * Entity overload. restaurantEntity may be null, and the menu item arrives as loose fields, so
     * each price is a separate nullable BigDecimal. unitPrice is non-null and defaults to
     * BigDecimal.ZERO, so an omitted price reads as zero rather than missing. garnishWithPhotoQtt,
     * menuItemCode and the other nullable fields without defaults must still be supplied by every
     * caller, even as null.
     */
    fun clickAddItem(
        restaurantEntity: RestaurantEntity?,
        listName: String?,
        menuCategoryId: String?,
        menuCategoryName: String?,
        observation: String?,
        quantities: ItemQuantities,
        origin: NavigationOrigin,
        bagOrigin: BagOrigin,
        result: AddItemResult,
        isBestSeller: Boolean? = null,
        isTopPromotion: Boolean? = null,
        isPromotion: Boolean? = null,
        accessPoint: ItemAccessPoint,
        hasDishImage: Boolean? = null,
        isReorderItem: Boolean = false,
        contextSetup: String? = null,
        garnishWithPhotoQtt: Int?,
        feature: String? = null,
        menuItemCode: String?,
        menuItemComplements: List<MenuItemComplementHolderEntity>?,
        menuItemDescription: String?,
        menuItemDetails: String?,
        menuItemUnitOriginalPrice: BigDecimal?,
        menuItemUnitPrice: BigDecimal?,
        menuItemUnitMinPrice: BigDecimal?,
        menuItemUnitPromotionalPrice: BigDecimal?,
        menuItemId: String?,
        unitPrice: BigDecimal = BigDecimal.ZERO,
        isLanviTo: Boolean = false
    )

    /**
     * Takes a MenuItemModel with no AddItemResult, quantities or access point, unlike either
     * clickAddItem overload.
     */
    fun clickQuickAddItem(
        menuItemModel: MenuItemModel,
        origin: NavigationOrigin,
        isPromotion: Boolean,
        isBestSeller: Boolean,
        isFreeDeliveryFee: Boolean,
        bagOrigin: BagOrigin,
        hasImage: Boolean?
    )
}
