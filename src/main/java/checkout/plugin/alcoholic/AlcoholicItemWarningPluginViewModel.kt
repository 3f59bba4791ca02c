package checkout.plugin.alcoholic

import app.checkout.actions.PrintAlcoholicItemsEvent
import app.common.isTrue
import app.order.extensions.alcoholicItems
import app.orders.di.SetAlcoholicItemsAgreementUseCase
import app.waiting.model.ResultCode
import app.waiting.model.ResultWrapper
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext

/**
 * Represents a plugin view model that resolves if the alcoholic items warning dialog should be shown
 * to the customer before proceeding with the checkout.
 */
internal class AlcoholicItemWarningPluginViewModel(
    pluginContext: PluginContext,
    private val setAlcoholicItemsAgreement: SetAlcoholicItemsAgreementUseCase
) : CheckoutPluginViewModel<AlcoholicItemWarningDialogPlugin, PluginAction, Unit>(
    pluginViewState = AlcoholicItemWarningDialogPlugin(pluginContext),
    pluginContext = pluginContext
) {

    // MARK: - CheckoutPluginViewModel implementations

    override fun onUiAction(action: PluginAction) {
        // DismissAction prints the alcoholic items; DialogResultAction stores the customer's
        // answer.
        when (action) {
            is PluginAction.DialogResultAction -> {
                setAlcoholicItemWarningDialogResult(action.dialogResult)
            }
            is PluginAction.DismissAction -> {
                emitPrintAlcoholicItemsEvent()
            }
        }
    }

    // MARK: - [AlcoholicItemWarningPlugin] helper functions

    /**
     * Determines whether or not the alcoholic items warning dialog should be shown to the customer.
     */
    suspend fun shouldShowDialog(): Boolean {
        // The cart may be null; alcoholicItems is then expected to handle a null receiver.
        val cart = fetchCart()

        // A null cart, offline cart or item list counts as not confirmed.
        val isAlcoholicItemsConfirmedByCustomer = cart?.offlineCart?.items?.isAlcoholicItemsDialogConfirmedByCustomer.isTrue()

        // Shows the dialog only when the cart has alcoholic items and the customer has not
        // confirmed them yet. For example, two alcoholic items and no confirmation gives true.
        return !(isAlcoholicItemsConfirmedByCustomer || cart.alcoholicItems().isEmpty())
    }

    /**
     * Emits print alcoholic items event.
     */
    private fun emitPrintAlcoholicItemsEvent() = launchInScope {
        // The cart is fetched again here, so the event reflects its state at dispatch time.
        val cart = fetchCart()

        val alcoholicItems = cart.alcoholicItems()

        dispatchEvent(PrintAlcoholicItemsEvent(alcoholicItems))
    }

    /**
     * Stores the customer's agreement on the alcoholic items depending on the given [dialogResult].
     */
    private fun setAlcoholicItemWarningDialogResult(dialogResult: ResultWrapper) = launchInScope {
        // Any result other than OK, including a cancel, is stored as not agreed.
        val isAlcoholicItemsConfirmedByCustomer = dialogResult.result == ResultCode.OK

        setAlcoholicItemsAgreement.setAlcoholicItemsAgreement(pluginContext, isAlcoholicItemsConfirmedByCustomer)
    }
}
