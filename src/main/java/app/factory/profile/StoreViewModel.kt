/*
 * Holds the observable outputs of a store screen and defines the ViewAction commands it can emit.
 * The class has no methods of its own, so observers only receive values when outside code sets
 * them through these public mutable holders. Each plain MutableLiveData keeps its latest value and
 * hands it to every new observer, while actions and filterActions use SingleLiveEvent2 instead.
 */
package app.factory.profile

import androidx.lifecycle.MutableLiveData
import app.card.core.Card2
import app.core.livedata.SingleLiveEvent2
import app.favorite.click.FavoriteClickAction
import app.favorite.click.FavoriteViewState
import app.merchantmenu2.MerchantMenuHeaderContentModel
import dish.errors.DishErrorType
import delivery.output.DeliveryMethodInputData
import pg1.EvneVoDialogInputData
import validation.ViewModelBase

class StoreViewModel : ViewModelBase() {

    val actions = SingleLiveEvent2<ViewAction>()
    val categories = MutableLiveData<List<Card2>>()
    val navigation = MutableLiveData<StoreNavigation>()
    val effects = MutableLiveData<StoreEffect>()
    val dialogs = MutableLiveData<MerchantMenuHeaderContentModel>()
    val filterScreens = MutableLiveData<FavoriteViewState>()
    val filterActions = SingleLiveEvent2<FavoriteClickAction>()
    val openEvents = MutableLiveData<MenuCategoriesState>()

    /**
     * Sealed, so a when over ViewAction must handle all ten cases; the data-class variants compare
     * by their payload, the objects by identity.
     */
    sealed class ViewAction {
        object Dismiss : ViewAction()
        object Retry : ViewAction()
        object Refresh : ViewAction()
        data class ShowDishAlert(val dishAlertReason: DishErrorType) : ViewAction()
        data class OpenShare(val shareMessage: String) : ViewAction()
        data class ScrollToMenuCategorySection(val position: Int) : ViewAction()
        data class ScrollToSection(val position: Int) : ViewAction()
        data class OpenDeliveryMode(val evneVoDialogInputData: EvneVoDialogInputData) : ViewAction()
        data class InitializePrivoNex(val cuisine: String) : ViewAction()
        data class OpenDeliveryTimeSlot(
                val deliveryMethodInputData: DeliveryMethodInputData,
                val isGroceriesExpressDelivery: Boolean,
                val openWithRemoteData: Boolean,
        ) : ViewAction()
    }
}
