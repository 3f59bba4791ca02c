/*
 * Holds the observable state of a discovery screen as public LiveData fields that callers set
 * directly, since the class has no methods of its own. The state field drives two derived flags,
 * loading and errorVisible, each mapped from one enum value: setting state to LOADING makes
 * loading true and errorVisible false. Dialogs, alerts and navigation requests travel through
 * events as Event2 cases, each carrying the data its receiver needs.
 */
package app.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.address.Address2
import app.campaign4.GamifiedDiscountCampaign
import app.campaign4.GamifiedDiscountUiModel
import app.core.livedata.SingleLiveEvent2
import app.groceries.aisle.AisleFiltersUiModel
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.args.GroceriesAisleArgs
import app.groceries.args.MerchantStatusArgs
import app.livedata.DistinctLiveData
import app.merchant.cart.MerchantOpeningHour
import app.merchant.cart.StoreModel
import app.restaurant.menu2.NavigationOrigin
import pix.model.PixPendingOrderDetail
import java.math.BigDecimal

class DiscoveryViewModel {

    /**
     * This is the only input to loading and errorVisible below; a null value makes both false,
     * since neither comparison matches.
     */
    val state = SingleLiveEvent2<State>()

    val events = SingleLiveEvent2<Event2>()

    val filters = MutableLiveData<AisleFiltersUiModel>()

    val discoveryItems = MutableLiveData<List<GroceriesAisleItemUiModel>>()

    var storeInfo: GroceriesAisleArgs? = null

    private val alert = MutableLiveData<Address2>()

    val schedule = MutableLiveData<StoreModel>()

    val merchantInfo = MutableLiveData<MerchantStatusArgs>()
    val progress = DistinctLiveData<Boolean>()
    /**
     * Starts as false, so observers get a value before anything sets it.
     */
    val enabled = DistinctLiveData<Boolean>(false)

    /**
     * Starts at 1, not 0.
     */
    val page = DistinctLiveData(1)

    val filterState = MutableLiveData<GamifiedDiscountCampaign>()
    val sortOption = MutableLiveData<GamifiedDiscountUiModel>()
    val totalPrice = MutableLiveData<BigDecimal>()
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()

    /**
     * This is recomputed from state only while loading itself has an active observer; when state
     * is SUCCESS, both this and errorVisible read false.
     */
    val loading: LiveData<Boolean> = Transformations.map(state) { it == State.LOADING }
    val errorVisible: LiveData<Boolean> = Transformations.map(state) { it == State.ERROR }

    /**
     * Empty carries no data and, as an object, is one shared instance, while the other cases are
     * data classes compared by their fields.
     */
    sealed interface Event2 {
        /**
         * Carries the category, which may be null, plus three flags about schedule and location
         * for the receiver to act on.
         */
        data class ShowGroceriesMenuSearch(
            val categoryName: String?,
            val categoryId: String?,
            val awareClosedButSchedulable: Boolean,
            val acceptedTooFarLocation: Boolean,
            val tooFarLocation: Boolean
        ) : Event2

        data class ShowPromobombDialog(
            val discoveryUiModel: GroceriesAisleItemUiModel
        ) : Event2

        data class AddItemFromDifferentMerchant(val discoveryUiModel: GroceriesAisleItemUiModel) : Event2

        data class ShowPendingPixOrderAlert(val pixPendingOrderDetail: PixPendingOrderDetail) : Event2

        object Empty: Event2

        /**
         * Has the same fields as ShowMerchantNotOpeningSoonAlert, so only the case type tells the
         * two alerts apart; nextOpeningHour may be null.
         */
        data class ShowMerchantOpeningSoonAlert(
            val nextOpeningHour: MerchantOpeningHour?,
            val merchantType: String?
        ) : Event2

        data class ShowMerchantClosedButSchedulableDialog(val uiModel: GroceriesAisleItemUiModel) : Event2

        data class ShowMerchantNotOpeningSoonAlert(
            val nextOpeningHour: MerchantOpeningHour?,
            val merchantType: String?
        ) : Event2

        data class ShowTooFarLocationDialog(val discoveryUiModel: GroceriesAisleItemUiModel) : Event2

        data class OpenGroceryItemDetailsScreen(
            val discoveryUiModel: GroceriesAisleItemUiModel,
            val accessPoint: NavigationOrigin?
        ) : Event2

        data class OpenRestaurantDishScreen(
            val discoveryUiModel: GroceriesAisleItemUiModel,
            val accessPoint: NavigationOrigin?
        ) : Event2

        data class InitializeFilters(val filtersUiModel: AisleFiltersUiModel) : Event2
    }

    private companion object {}

    /**
     * Of the three values, only LOADING and ERROR turn one of the derived flags true.
     */
    enum class State {
        LOADING, ERROR, SUCCESS
    }


}
