/*
 * Holds a screen's observable state as LiveData streams for a view to observe. loadingState is the
 * single source for isLoading, isError and isSuccess, which are re-derived on each change and
 * cannot be set directly. Data streams keep their latest value, while events and commands carry
 * one-off actions.
 */
package app.delivery.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.bag.BagOrigin
import app.card.core.Card
import app.core.livedata.SingleLiveEvent
import app.favorite.click.FavoriteClickAction
import app.favorite.click.FavoriteViewState
import app.list2.ListResult
import app.order.commerce.CommerceType
import app.quickadd.ClickListener
import delivery.output.DeliveryMethodInputData
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView
import grocery.menu.GroceriesMenuHeaderContentModel
import pg1.EvneVoDialogInputData
import merchant.model.MerchantModel
import pix.model.PixPendingOrderDetail
import tabs.TabLayoutUiModel

internal class LanviToViewModel {
    internal val sections = MutableLiveData<List<Card>>()

    internal val cartState = MutableLiveData<MerchantModel>()
    internal val catalogItems = MutableLiveData<List<TabLayoutUiModel>>()
    internal val timeSlots = MutableLiveData<GroceriesMenuHeaderContentModel>()
    internal val promotions = MutableLiveData<CommerceType>()
    internal val deliveryMethodState = MutableLiveData<DeliveryMethodLanviToView.DeliveryState>()

    /**
     * Until first set this holds null, and the derived streams emit nothing, since
     * Transformations.map runs only on changes of its source.
     */
    internal val loadingState = MutableLiveData<State>()

    /**
     * JvmName keeps the Java getter as getIsLoading instead of Kotlin's default isLoading for an
     * "is"-prefixed property.
     */
    @get:JvmName("getIsLoading")
    internal val isLoading: LiveData<Boolean> = Transformations.map(loadingState) { it.isLoading }
    @get:JvmName("getIsError")
    internal val isError: LiveData<Boolean> = Transformations.map(loadingState) { it.isError }
    /**
     * For a set state exactly one derived stream is true; setting ERROR emits false, true, false
     * for loading, error, success.
     */
    @get:JvmName("getIsSuccess")
    internal val isSuccess: LiveData<Boolean> = Transformations.map(loadingState) { it.isSuccess }

    /**
     * A plain MutableLiveData, so its last FavoriteViewState is redelivered to observers that
     * subscribe later.
     */
    val feedback = MutableLiveData<FavoriteViewState>()
    val commands = SingleLiveEvent<FavoriteClickAction>()
    internal val events = SingleLiveEvent<Event>()

    /**
     * Accepting a nullable State makes an explicitly set null map to false in every derived
     * stream.
     */
    private val State?.isSuccess: Boolean
        get() = this == State.SUCCESS

    private val State?.isError: Boolean
        get() = this == State.ERROR

    private val State?.isLoading: Boolean
        get() = this == State.LOADING

    internal enum class State {
        LOADING, ERROR, SUCCESS
    }

    /**
     * Several events carry the same fields as the DeliveryMethodAction subtypes built by
     * LanviToEventFactory, so an action's data can be copied over field for field.
     */
    internal sealed class Event {
        data class HandleShoppingListCreated(val shoppingListPluginResult: ListResult) : Event()

        data class OpenShare(val merchantName: String, val merchantLink: String) : Event()

        /**
         * Data-less events are singleton objects, so repeated emissions are the same instance.
         */
        object ReloadCatalog : Event()

        object DismissSheet : Event()

        object ShowEmptyState : Event()

        object RetryLoad : Event()

        data class OpenShoppingList(
            val merchantId: String,
            val bagOrigin: BagOrigin
        ) : Event()

        data class OpenDeliveryMode(
            val evneVoDialogInputData: EvneVoDialogInputData
        ) : Event()

        data class OpenDeliveryTimeSlot(
            val deliveryMethodInputData: DeliveryMethodInputData,
            val isGroceriesExpressDelivery: Boolean
        ) : Event()

        object CloseEvneVoAction : Event()

        object ShowPrivoNex : Event()

        data class OpenLanviToDralaFen(val merchantId: String) : Event()

        data class OpenLanviToClosed(val merchantId: String) : Event()

        object OpenEvaluations : Event()

        object OpenHelp : Event()

        /**
         * The position has no range check; receivers must handle values outside their list.
         */
        data class ScrollToCatalogCategoriesSection(
            val position: Int
        ) : Event()

        data class ScrollToSection(
            val position: Int
        ) : Event()

        data class AddItemFromDifferentMerchant(
            val clickQuickAddListener: ClickListener?
        ) : Event()

        /**
         * The listener may be null here too, as in AddItemFromDifferentMerchant.
         */
        data class ShowPendingPixOrderAlert(
            val clickQuickAddListener: ClickListener?,
            val pixPendingOrderDetail: PixPendingOrderDetail
        ) : Event()
    }
}
