/*
 * Defines the closed set of UI events for the garnish menu screen. Payload-free events are
 * singleton objects. Events with data are classes whose constructor fields are read-only. Only the
 * data classes get value equality and copy(); the other classes compare by identity.
 */
package app.menu.garnish

import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import dish.errors.DishErrorType
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import pix.model.PixPendingOrderDetail

/**
 * Because the class is sealed, its subclasses are fixed at compile time, so a when expression over
 * UiEvent can be exhaustive without an else branch.
 */
sealed class UiEvent {

    /**
     * Each object has one instance, so checking for it with `is` or `==` gives the same result.
     */
    object Clear : UiEvent()
    object Close : UiEvent()
    object Dismiss : UiEvent()
    object Expand : UiEvent()
    object Collapse : UiEvent()
    object Reset : UiEvent()
    object Hide : UiEvent()

    /**
     * Every parameter has a default, so OpenRestaurant() with no arguments is valid and carries a
     * null restaurant.
     */
    class OpenRestaurant(
        val restaurantEntity: RestaurantEntity? = null,
        val listName: String? = null,
        val shouldOpenBag: Boolean = false,
    ) : UiEvent()

    class RestaurantDetails(val restaurantModel: RestaurantModel) : UiEvent()

    class RestaurantAddress(
        val restaurantEntity: RestaurantEntity,
        val currentAddress: AddressEntity,
    ) : UiEvent()

    class MerchantSelection(val merchantUuid: String) : UiEvent()

    class NextOpeningHour(
        val nextOpeningHour: OpeningHourEntity?,
        val merchantType: String?,
    ) : UiEvent()

    /**
     * As a data class, two instances with equal fields compare equal.
     */
    data class ShowRestaurantCard(
        val isMarket: Boolean,
        val merchantName: String?,
        val shouldPopBackStack: Boolean = false,
        val fallbackPresentationReason: DishErrorType? = null,
        val categoryItemId: String? = null,
    ) : UiEvent()

    class DishFilters(
        val origin: String,
        val dietaryRestrictions: List<DishDietaryRestrictionConfigurationUiModel>,
        val dishClassifications: List<DishConfigurationUiModel>,
    ) : UiEvent()

    data class ShowPendingPixOrderAlert(val pixPendingOrderDetail: PixPendingOrderDetail) : UiEvent()

    class ObservationInput(
        val observation: String?,
        val maxLength: Int,
    ) : UiEvent()

    /**
     * Has the same fields as NextOpeningHour, but it is a separate type, so a when branch for one
     * never matches the other.
     */
    class ShowNextOpeningHour(
        val nextOpeningHour: OpeningHourEntity?,
        val merchantType: String?,
    ) : UiEvent()

    /**
     * Event for the user's tap on a dish item image.
     *
     * @param imageUrl dish image url
     */
    data class OnDishImageClick(
        val imageUrl: String,
        val topTitle: String? = null,
        val topSubtitle: String? = null,
        val bottomTitle: String? = null,
        val bottomSubtitle: String? = null,
        val bottomSubtitlePrice: String? = null,
    ) : UiEvent()

}
