/*
 * Defines the closed set of actions a groceries search screen can receive, each data class
 * carrying the inputs its action needs; because the interface is sealed, a when over it can cover
 * every case without an else branch.
 */
package app.groceries.search

import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.search2.SearchPrediction
import br.com.miretec.database.model.RestaurantModel
import groceries.search.GroceriesItemSearchUiModel

sealed interface SearchAction {
    data class Init(val args: GroceriesMenuSearchViewActionInitArgs) : SearchAction
    data class QueryTextChanged(val text: String) : SearchAction
    data class SearchFocusChanged(val hasFocus: Boolean) : SearchAction
    data class DoSearch(val text: String) : SearchAction
    /**
     * The itemCode, itemUuid and both category fields are nullable, so none of them is guaranteed
     * present; only restaurantUuid is required.
     */
    data class MenuItemClick(
        val restaurantUuid: String,
        val itemCode: String?,
        val itemUuid: String?,
        val needChoices: Boolean,
        val categoryName: String?,
        val categoryCode: String?,
    ) : SearchAction

    data class ItemAdded(
        val item: GroceriesItemSearchUiModel,
        val bagOrigin: BagOrigin?,
        val deliveryContext: DeliveryOption,
    ) : SearchAction

    data class ItemQuantityChange(
        val item: GroceriesItemSearchUiModel,
        val quantity: Int,
    ) : SearchAction

    /**
     * Carries the same three fields as ItemAdded, so the item, bag origin and delivery option can
     * be passed along unchanged.
     */
    data class AwareClosedButScheduledAccepted(
        val item: GroceriesItemSearchUiModel,
        val bagOrigin: BagOrigin?,
        val deliveryContext: DeliveryOption,
    ) : SearchAction

    /**
     * Has exactly the same fields as ItemAdded and AwareClosedButScheduledAccepted.
     */
    data class TooFarLocationAccepted(
        val item: GroceriesItemSearchUiModel,
        val bagOrigin: BagOrigin?,
        val deliveryContext: DeliveryOption,
    ) : SearchAction

    /**
     * Back, ClearQuery and Dismiss carry no data, so each is a single object instance.
     */
    object Back : SearchAction
    object ClearQuery : SearchAction
    object Dismiss : SearchAction
    /**
     * Has the ItemAdded fields plus the merchant, while OnPreferVoucherOverItem below carries only
     * the merchant.
     */
    data class OnPreferItemOverVoucher(
        val merchant: RestaurantModel,
        val item: GroceriesItemSearchUiModel,
        val bagOrigin: BagOrigin?,
        val deliveryContext: DeliveryOption,
    ) : SearchAction

    data class OnPreferVoucherOverItem(val merchant: RestaurantModel) : SearchAction
    data class UpdateSearchMethod(val term: String, val searchMethod: String) : SearchAction
    /**
     * Keeps the term typed before the choice together with the chosen prediction and its position.
     */
    data class SearchPredictionSelected(
        val originalSearchTerm: String,
        val prediction: SearchPrediction,
        val position: Int,
    ) : SearchAction
}
