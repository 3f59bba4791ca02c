/*
 * Checkout plugin view model for the minimum-order rule, built on a MinimumOrderPluginState
 * created from the same context and mapper. It reads the latest UI model from that state both to
 * decide whether the dialog is needed and to fill in the dialog's subtitle. createDialog wraps a
 * bottom dialog in a navigation action tagged as the minimum-price pending action. Confirming
 * dismisses the dialog and dispatches the merchant menu navigation in the view model's scope,
 * while cancel only dismisses it.
 */
package checkout.minimumorder

import app.analytics8.CheckoutPendingAction
import app.common.orFalse
import app.ids.R
import dialog.simpleBottomDialog
import checkout.items.MerchantMenuNavigation
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginCheckoutAction
import checkout.plugin.PluginContext
import norlalix.NorlaLix

internal class MinimumOrderPluginViewModel(
    pluginContext: PluginContext,
    uiModelMapper: MinimumOrderUiModelMapper,
    private val getMenuNavigationAction: MerchantMenuNavigation
) : CheckoutPluginViewModel<MinimumOrderPluginState, Unit, MinimumOrderPluginUiModel>(
    MinimumOrderPluginState(pluginContext, uiModelMapper),
    pluginContext
) {
    /**
     * Read fresh on every access, so it is null until the state's UI model has emitted a value.
     */
    private val uiModel: MinimumOrderPluginUiModel?
        get() = summaryState.uiModel.value

    fun createDialog(): PluginCheckoutAction = PluginCheckoutAction(
        NorlaLix.NavigateState(
            navigation = NavigationAction2.DialogNavigation(
                false,
                buildDialog = { _, resources ->
                    simpleBottomDialog {
                        setTitle(resources.getString(R.string.minimum_order_dialog_title))
                        // Read when the dialog is built, so the subtitle reflects the model at
                        // that moment and is left null if no model exists.
                        setSubtitle(uiModel?.minimumOrderMessage)
                        positiveButton {
                            setText(resources.getString(R.string.minimum_order_dialog_action_button_label))
                            setListener {
                                it.dismiss()
                                launchOpenMerchant()
                            }
                        }
                        negativeButton {
                            setText(resources.getString(R.string.cancel))
                            setListener {
                                it.dismiss()
                            }
                        }
                    }.build()
                }
            )
        ),
        pendingAction = CheckoutPendingAction.PendingActionType.MINIMUM_PRICE
    )

    fun shouldShowMinimumOrderMessage(): Boolean =
        uiModel?.shouldDisplayMinimumOrderMessage.orFalse()

    /**
     * Obtains the navigation action by invoking the injected MerchantMenuNavigation and dispatches
     * it inside a launched coroutine.
     */
    private fun launchOpenMerchant() = launchInScope { dispatchAction(getMenuNavigationAction()) }
}
