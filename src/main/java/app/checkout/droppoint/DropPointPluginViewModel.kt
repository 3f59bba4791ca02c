/*
 * Decides whether checkout must send the user to choose a drop point, builds that navigation, and
 * stores the drop point the user picks. On creation it starts reloading drop points each time the
 * session repository emits, using the session's coordinates. The plugin calls hasPendingAction and
 * then getPendingAction, and each call fetches the cart again. A SelectDropPoint action, raised
 * when a drop point result comes back, is stored through setDropPoint.
 */
package app.checkout.droppoint

import app.cart.DeliveryModel
import app.analytics8.CheckoutPendingAction
import app.cart.DeliveryModel2
import app.checkout3.DropPointsLoader
import app.checkout3.SetDropPointContract
import app.checkout3.ShouldShowDropPointDialogContract
import app.delivery3.DeliveryMode2
import app.order.extensions.destinationAddress
import app.order.extensions.isDeliveryModeSelected
import app.order.extensions.isOfflinePaymentMethodSelected
import app.order.extensions.isOnlinePaymentMethodSelected
import app.order.extensions.selectedDeliveryMode
import norlalix.NorlaLix
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginCheckoutAction
import checkout.plugin.PluginContext2
import dropPoint.DropPointPluginResult
import kotlinx.coroutines.launch
import address3.SessionRepository2
import util.numeric.toDoubleOrZero

internal class DropPointPluginViewModel(
        pluginContext: PluginContext2,
        private val shouldShowDropPointDialog: ShouldShowDropPointDialogContract,
        private val loadDropPoints: DropPointsLoader,
        private val setDropPoint: SetDropPointContract,
        sessionRepository: SessionRepository2
) : CheckoutPluginViewModel<DropPointActionHandler, DropPointAction, Unit>(
        DropPointActionHandler(pluginContext),
        pluginContext
) {

    /**
     * Collected only in startLoadingDropPoints.
     */
    private val sessionFlow = sessionRepository.observeSession()

    /**
     * Runs at construction, so loading is already under way before checkout first asks for a
     * pending action.
     */
    init {
        startLoadingDropPoints()
    }

    /**
     * The decision itself is delegated. When there is no cart, every cart-derived argument passed
     * on comes from a null cart.
     */
    suspend fun hasPendingAction(): Boolean {
        val cart = fetchCart()
        return shouldShowDropPointDialog.shouldShowDropPointDialog(
                availableDropPoints = cart?.offlineCart?.delivery?.dropPoint?.dropPointModel?.features,
                selectedDropPointId = cart?.offlineCart?.delivery?.dropPoint?.selectedDropPointId,
                isOfflinePaymentSelected = cart.isOfflinePaymentMethodSelected,
                isDelivery = cart.isDeliveryModeSelected(),
                coroutineScope = pluginContext.coroutineScope
        )
    }

    suspend fun getPendingAction(): PluginCheckoutAction? {
        val cart = fetchCart()
        // Without a drop point model or a destination address there is nothing to navigate to, so
        // no action is returned.
        val dropPointModel = cart?.offlineCart?.delivery?.dropPoint?.dropPointModel ?: return null
        val destinationAddress = cart.destinationAddress() ?: return null
        // Only TAKEAWAY maps to TAKEAWAY. Every other selected mode, including none, is treated as
        // DELIVERY.
        val deliveryMode = when (cart.selectedDeliveryMode()) {
            DeliveryModel.DeliveryMode3.TAKEAWAY -> DeliveryMode2.TAKEAWAY
            else -> DeliveryMode2.DELIVERY
        }
        // The action is tagged with priority 1 and the SELECT_DROP_POINT pending action type. The
        // drop point screen opens only when checkout runs the custom navigation with its
        // navigators and fragment.
        return PluginCheckoutAction(
                action = NorlaLix.NavigateState(
                        navigation = NavigationAction2.CustomNavigation { checkoutNavigators, fragment ->
                            checkoutNavigators.dropPointNavigator.showDropPoint(
                                    title = "DROP_POINT_STACK",
                                    dropPointRequestCode = 9876,
                                    targetFragment = fragment,
                                    dropPoint = dropPointModel,
                                    addressModel = destinationAddress,
                                    deliveryMethodMode = deliveryMode,
                                    courierServiceEnabled = cart.isOnlinePaymentMethodSelected
                            )
                        }
                ),
                priority = 1,
                pendingAction = CheckoutPendingAction.PendingActionType.SELECT_DROP_POINT
        )
    }

    override fun onUiAction(action: DropPointAction) {
        when (action) {
            is DropPointAction.SelectDropPoint -> selectDropPoint(action.dropPointResult)
        }
    }

    /**
     * Runs the store step asynchronously. It passes this plugin's context as the checkout update
     * handler, along with the result's id and name, and sets continueToPurchaseOnFinish to true.
     */
    private fun selectDropPoint(dropPointResult: DropPointPluginResult) = launchInScope {
        setDropPoint(
                updateCheckoutHandler = pluginContext,
                dropPointId = dropPointResult.dropPointId,
                dropPointName = dropPointResult.dropPointName,
                continueToPurchaseOnFinish = true
        )
    }

    private fun startLoadingDropPoints() {
        pluginContext.coroutineScope.launch {
            sessionFlow.collect {
                loadDropPoints(
                        updateCheckoutHandler = pluginContext,
                        latitude = it?.latitude.toDoubleOrZero(),
                        longitude = it?.longitude.toDoubleOrZero()
                )
            }
        }
    }
}
