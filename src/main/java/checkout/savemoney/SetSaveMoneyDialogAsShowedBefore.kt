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
        justUpdateCheckout(
            updateCheckoutHandler
        ) {
            // Sets the offline flag that CheckShouldShowSaveMoneyDialog reads, so the dialog is
            // not offered again.
            it.update(
                offlineCart = it.offlineCart.update(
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
