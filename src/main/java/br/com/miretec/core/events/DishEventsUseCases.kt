/*
 * Declares tracking hooks for the dish screen: viewing a dish, adding it to the bag, editing it,
 * writing observations, and dialogs about checkout and delivery distance.
 */
package br.com.miretec.core.events

import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.restaurant.data.Quantities
import br.com.miretec.restaurant.view.DishFragment

interface DishEventsUseCases {
    /**
     * Reports an add-to-bag attempt along with its result, the restaurant and item, optional
     * offer, list and menu category context, and flags describing how the item was presented.
     */
    fun clickAddItem(
        restaurantEntity: RestaurantEntity,
        menuItemModel: MenuItemModel,
        offerModel: OfferModel?,
        listName: String?,
        menuCategoryId: String?,
        menuCategoryName: String?,
        observation: String?,
        quantities: Quantities,
        origin: DishFragment.Origin,
        result: AddItemResult,
        isBestSeller: Boolean,
        isTopPromotion: Boolean,
        isPromotion: Boolean,
        accessPoint: AddItemToBag.AccessPoint,
        hasPhoto: Boolean
    )

    fun clickDialogCheckout(option: ClickDialogCheckout.Option)

    fun clickDish(
        menuItemModel: MenuItemModel?,
        origin: DishFragment.Origin?,
        isPromotion: Boolean
    )

    fun clickDishEditButtons(option: ClickDishEditButtons.Option)

    fun eventClickObservationAdded()

    fun eventObservationAdded(observation: String, position: Int)

    /**
     * The item, restaurant, address and origin are all nullable here, so implementations must
     * handle any of them being missing.
     */
    fun viewDishScreen(
        menuItemModel: MenuItemModel?,
        restaurantModel: RestaurantModel?,
        address: AddressEntity?,
        origin: DishFragment.Origin?,
        menuCategoryId: String?,
        menuCategoryName: String?,
        requestId: String?,
        isBestSeller: Boolean,
        isPromotion: Boolean,
        listName: String?,
        listId: String?,
        position: Int?
    )

    /**
     * Both the measured distance and its configured limit may be null.
     */
    fun viewDistanceDialog(distance: Float?, distanceConfig: Float?)

    fun viewObservationScreen(accessPoint: ViewObservationScreen.AccessPoint)
}
