/*
 * Declares the closed set of state values, each holding what one situation needs; being sealed, a
 * `when` over DiscoveryState can cover every case without an else branch. NextOpeningSearch and
 * ScheduledRestaurant carry identical fields, as do RestaurantPreview and RestaurantDetails, so
 * only the subclass type distinguishes them. Unavailable is a singleton object; the others are
 * plain classes compared by reference.
 */
package discovery3

import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.restaurant.menu2.NavigationOrigin
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel

sealed class DiscoveryState {

    class NextOpeningSearch(val nextOpeningHour: OpeningHourEntity?, val merchantType: String?) : DiscoveryState()

    class RestaurantPreview(val restaurantModel: RestaurantModel, val discoveryUiModel: GroceriesAisleItemUiModel) : DiscoveryState()

    class ScheduledRestaurant(val nextOpeningHour: OpeningHourEntity?, val merchantType: String?) : DiscoveryState()

    class MenuCategoryOpened(val restaurant: RestaurantEntity, val discoveryUiModel: GroceriesAisleItemUiModel, val menuCategoryEntity: MenuCategoryEntity, val listItemAccessPoint: NavigationOrigin?) : DiscoveryState()

    class CategoryFilter(val categoryName: String?, val categoryId: String?, val awareClosedButSchedulable: Boolean, val acceptedTooFarLocation: Boolean, val tooFarLocation: Boolean) : DiscoveryState()

    object Unavailable : DiscoveryState()

    class RestaurantDetails(val restaurantModel: RestaurantModel, val discoveryUiModel: GroceriesAisleItemUiModel) : DiscoveryState()

    /**
     * bagOrigin and deliveryContext are private, so code outside this class cannot read them back
     * from the state.
     */
    class BagRestaurant(val restaurantModel: RestaurantModel, val discoveryUiModel: GroceriesAisleItemUiModel, private val bagOrigin: BagOrigin?, private val deliveryContext: DeliveryOption) : DiscoveryState()

    class AddressSelected(val restaurantEntity: RestaurantEntity?, val address: AddressEntity) : DiscoveryState()

    class HiddenState protected constructor() : DiscoveryState() {

        /**
         * hidden starts false, and its private setter means only HiddenState itself can change it.
         */
        var hidden: Boolean = false
            private set

    }

    /**
     * menuCategoryEntity is private here, unlike in MenuCategoryOpened, so holders of this state
     * cannot read it. The three location Booleans mirror those in CategoryFilter.
     */
    class RestaurantClicked(val restaurant: RestaurantEntity, val discoveryUiModel: GroceriesAisleItemUiModel,
                            private val menuCategoryEntity: MenuCategoryEntity, val listItemAccessPoint: NavigationOrigin?,
                            val awareClosedButSchedulable: Boolean, val acceptedTooFarLocation: Boolean,
                            val tooFarLocation: Boolean) : DiscoveryState() {
    }
}
