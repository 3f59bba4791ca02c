/*
 * Holds one single-shot event stream for dish search, with four event kinds: search results, a
 * menu list, a chosen item and a dismiss. Listeners observe events, and producers post one of the
 * nested cases into it.
 */
package deliverymode

import app.core.livedata.SingleLiveEvent2
import search.SearchDishModel
import app.campaign4.PromoItemDiscountTags
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel

internal class SearchDishesEventHolder {

    val events: SingleLiveEvent2<SearchDishesEvent> = SingleLiveEvent2()

    /**
     * The cases are plain classes rather than data classes, so two events compare by identity, not
     * by field values.
     */
    sealed class SearchDishesEvent {
        // The restaurant and dish models may be null, but the discount tags are always a non-null
        // list, possibly empty.
        class SearchResults(val restaurantModel: RestaurantModel?, val searchDishModel: SearchDishModel?, val promoItemDiscountTags: List<PromoItemDiscountTags>) :
            SearchDishesEvent()

        class MenuList(val menuList: List<MenuItemModel>) : SearchDishesEvent()

        class ItemSelected(
            private val restaurantUuid: String,
            private val itemCode: String,
            private val menuCategoryId: String,
            private val menuCategoryName: String,
            private val isPromotion: Boolean
        ) : SearchDishesEvent() {
            /**
             * The constructor fields are private and are read through these explicit get methods.
             */
            fun getRestaurantUuid() = restaurantUuid
            fun getItemCode() = itemCode
            fun getMenuCategoryId() = menuCategoryId
            fun getMenuCategoryName() = menuCategoryName
        }

        object Dismiss : SearchDishesEvent()
    }
}
