/*
 * Declares a closed set of action values, each carrying the data one kind of request needs.
 * Because the base is sealed, a `when` over CatalogAction can be exhaustive without an else
 * branch. Actions with no payload are singleton objects. The rest are plain classes, not data
 * classes, so two instances with equal fields are still unequal and compare by reference.
 */
package discovery3

import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.groceries.aisle2.GroceriesAisleItemUiModel
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import java.math.BigDecimal

sealed class CatalogAction {

    /**
     * BagEntry, BagItemUpdated, BagItemAdded and BagItemRemoved take the same four fields, so only
     * the subclass tells them apart; bagOrigin may be null in each.
     */
    class BagEntry(val restaurantModel: RestaurantModel, val discoveryUiModel: GroceriesAisleItemUiModel,
                   val bagOrigin: BagOrigin?, val deliveryContext: DeliveryOption) : CatalogAction()

    class RestaurantMenu(val restaurant: RestaurantEntity, val discoveryUiModel: GroceriesAisleItemUiModel,
                         val menuCategoryEntity: MenuCategoryEntity) : CatalogAction()

    class ReloadRequest(val requestId: String?) : CatalogAction()

    class BagItemUpdated(val restaurantModel: RestaurantModel, val discoveryUiModel: GroceriesAisleItemUiModel,
                         val bagOrigin: BagOrigin?, val deliveryContext: DeliveryOption) : CatalogAction()

    object Retry : CatalogAction()

    class RestaurantViewed(val restaurantModel: RestaurantModel) : CatalogAction()

    class BagItemAdded(val restaurantModel: RestaurantModel, val discoveryUiModel: GroceriesAisleItemUiModel,
                       val bagOrigin: BagOrigin?, val deliveryContext: DeliveryOption) : CatalogAction()

    class BagItemRemoved(val restaurantModel: RestaurantModel, val discoveryUiModel: GroceriesAisleItemUiModel,
                         val bagOrigin: BagOrigin?, val deliveryContext: DeliveryOption) : CatalogAction()

    /**
     * quantity is an unchecked Int, so zero or negative values pass through exactly as given.
     */
    class QuantityChange(val discoveryUiModel: GroceriesAisleItemUiModel, val quantity: Int) : CatalogAction()

    object BagCleared : CatalogAction()

    /**
     * lat, lon and zipCode are each nullable, so a request may carry any mix of location data. The
     * four Boolean flags, deliveryContext and selectedDeliveryMethodValue are always required.
     */
    class RestaurantRequest(val restaurantUuid: String, val lat: Double?, val lon: Double?,
                            val zipCode: String?, val menuCategoryEntity: MenuCategoryEntity,
                            val isAvailableOnAddress: Boolean, val awareClosedButSchedulable: Boolean,
                            val acceptedTooFarLocation: Boolean, val tooFarLocation: Boolean,
                            val deliveryContext: DeliveryOption, val selectedDeliveryMethodValue: BigDecimal,
                            val originArea: String?) : CatalogAction()

    object Dismiss : CatalogAction()

    object ClearSearch : CatalogAction()
}
