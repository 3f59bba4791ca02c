/*
 * Marks in the checkout's offline cart that the save-money dialog has been shown. It sets
 * wasSaveMoneyDialogShowedBefore, the flag CheckShouldShowSaveMoneyDialog reads, where true blocks
 * the dialog. The nested copies replace only that field.
 */
package checkout.savemoney

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetSaveMoneyDialogAsShowedBefore(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
) : BaseCheckoutUseCase(), SetSaveMoneyDialogAsShowedBeforeContract {
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder

    override suspend fun setSaveMoneyDialogAsShowedBefore(updateCheckoutHandler: UpdateCheckoutHandler) {
        // updateOnlyLocal is not passed here, so updateCart's default applies.
        updateCart(
            updateCheckoutHandler
        ) {
            // Always writes true, and nothing in this class sets the flag back to false.
            it.copy(
                offlineCart = it.offlineCart.copy(
                    delivery = it.offlineCart.delivery.copy(
                        saveMoney = it.offlineCart.delivery.saveMoney.copy(
                            wasSaveMoneyDialogShowedBefore = true
                        )
                    )
                )
            )
        }
    }
}
