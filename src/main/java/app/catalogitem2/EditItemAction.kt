/*
 * Defines the closed set of actions an item-editing flow can emit. Singleton objects carry no
 * data, while the classes carry the payload each action needs, so a `when` over this type can
 * match every case without an else branch.
 */
package app.catalogitem2

import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel

sealed class EditItemAction {

    object Refreshed : EditItemAction()
    object Retried : EditItemAction()
    object Skipped : EditItemAction()

    /**
     * OpeningHourUpdate and ScheduledOpening hold identical fields, so a handler can only tell
     * them apart by type, not by content.
     */
    class OpeningHourUpdate(
        val nextOpeningHour: OpeningHourEntity?,
        val merchantType: String?
    ) : EditItemAction()

    class ScheduledOpening(
        val nextOpeningHour: OpeningHourEntity?,
        val merchantType: String?
    ) : EditItemAction()

    object Dismissed : EditItemAction()

    object Opened : EditItemAction()
    object Cleared : EditItemAction()
    /**
     * All three properties are private and defaulted, so this can be built with no arguments, and
     * code outside the class cannot read what was passed in.
     */
    class AddedToBag(
        private val restaurantEntity: RestaurantEntity? = null,
        private val listName: String? = null,
        private val wasBagEmptyBeforeAdding: Boolean = false
    ) : EditItemAction()

    class DietaryFilter(
        val origin: String,
        val dietaryRestrictions: List<DishDietaryRestrictionConfigurationUiModel>,
        val dishClassifications: List<DishConfigurationUiModel>
    ) : EditItemAction()

    class RestaurantAddress(
        val restaurantEntity: RestaurantEntity,
        val currentAddress: AddressEntity
    ) : EditItemAction()

    /**
     * The only data class here, so two instances with equal fields compare equal; every other
     * class compares by identity.
     */
    data class OnDishImageClick(
        val imageUrl: String,
        val topTitle: String? = null,
        val topSubtitle: String? = null,
        val bottomTitle: String? = null,
        val bottomSubtitle: String? = null,
        val bottomSubtitlePrice: String? = null
    ) : EditItemAction()

    class Observation(
        val observation: String?,
        val maxLength: Int
    ) : EditItemAction()

    class MarketMerchant(
        val isMarket: Boolean,
        val merchantName: String?
    ) : EditItemAction()
}
