/*
 * Declares the closed set of actions a menu screen can receive. Some are plain signals: reload,
 * back, retry, close, scroll to top and dismiss. Others carry data: opening the delivery mode
 * dialog or the delivery time slot picker, passing back their results, clicking or changing a
 * category section, favoriting, and starting the screen with merchant and analytics context.
 * Because the class is sealed, a when over MenuAction can be exhaustive. MenuActionFactory
 * produces the two delivery-opening actions.
 */
package app.factory.profile

import app.bag.BagOrigin
import app.menu.AnalyticsPage
import app.menu.ListContext
import delivery.output.DeliveryMethodInputData
import delivery.output.DeliveryMethodOutputData
import pg1.EvneVoDialogInputData
import pg1.EvneVoDialogOutputData
import dish.errors.DishErrorType

sealed class MenuAction {

    object ReloadAction : MenuAction()

    object BackAction : MenuAction()

    data class OpenDeliveryModeAction(
        val evneVoDialogInputData: EvneVoDialogInputData
    ) : MenuAction()

    data class OpenDeliveryTimeSlotAction(
        val deliveryMethodInputData: DeliveryMethodInputData,
        val isGroceriesExpressDelivery: Boolean
    ) : MenuAction()

    data class UpdateSelectedDeliveryMethod(val result: DeliveryMethodOutputData) : MenuAction()

    object RetryAction : MenuAction()

    object CloseAction : MenuAction()

    object ScrollToTopAction : MenuAction()

    object DismissAction : MenuAction()

    data class UpdateSelectedDeliveryMethodMode(
        val evneVoDialogOutputData: EvneVoDialogOutputData
    ) : MenuAction()

    data class OnMenuCategoryClick(val sectionId: String) : MenuAction()

    data class FavoriteButtonClick(val shouldFavorite: Boolean) : MenuAction()

    data class OnMenuCategoryChanged(val sectionId: String) : MenuAction()

    data class InitAction(
        val merchantId: String,
        val name: String?,
        val bagOrigin: BagOrigin,
        val restaurantAccessPoint: AnalyticsPage,
        val origin: ListContext?,
        val dishAlertReason: DishErrorType?
    ) : MenuAction()

}
