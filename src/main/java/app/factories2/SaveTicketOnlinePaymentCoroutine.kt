/*
 * Handles the selection of a ticket brand for a PaymentListViewModel. If the brand is found and
 * the merchant accepts it, the payment is marked selected and a result event is posted. The card
 * is then mapped and saved either way, and the list is refreshed only when the save succeeds.
 */
package app.factories2

import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment4.PaymentResult
import app.result2.Result2
import payment.presentation.PaymentEvent
import payment.presentation.PaymentViewModel

internal suspend fun saveTicketOnlinePayment(viewModel: PaymentListViewModel, paymentMethod: PaymentMethod2, event: PaymentEvent.TicketPaymentSelected) {
        val brand = paymentMethod.items.firstOrNull { it.id == event.ticketBrandId }
        // A brand that is missing or not accepted skips the result event. When a wallet payment is
        // selected, isOnlinePayment is forced to false.
        brand?.takeIf { it.acceptByMerchant }?.let {
            val paymentResult = PaymentResult(
                paymentMethod.code.code.name,
                it.id,
                "",
                isOnlinePayment = if (viewModel.isWalletPaymentSelected()) false else viewModel.isOnlineSelected()
            )
            viewModel.setSelectedPayment(paymentMethod)
            viewModel.viewState.events.postValue(
                PaymentViewModel.PaymentUiEvent.ShowPaymentResult(
                    paymentResult
                )
            )
        }

        // This runs even when no brand matched, so the mapper may receive a null brand.
        val cardModel = viewModel.ticketPaymentMapper.mapTicketPayment(paymentMethod, brand)
        val cardSaved = viewModel.saveCard.save(cardModel, false)
        // Any result other than Success leaves the list as it was.
        if (cardSaved is Result2.Success) {
            viewModel.updatePaymentsFromList()
        }
    }
