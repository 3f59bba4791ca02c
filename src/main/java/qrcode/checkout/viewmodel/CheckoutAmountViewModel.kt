/*
 * Keeps the latest typed amount in cents and publishes it as an amount event only when a Clear
 * action arrives, since value changes just store the number. A positive amount yields SetAmount,
 * and zero or a negative amount yields Clear.
 */
package qrcode.checkout.viewmodel

import app.checkout.state.AmountInput
import app.checkout.state.PaymentAmountViewModel
import app.checkout.state.PaymentAmountViewModel.PaymentAmountEvent
import java.math.BigDecimal
import validation.BaseViewModel

class CheckoutAmountViewModel : BaseViewModel<PaymentAmountViewModel, AmountInput>() {

    override val viewState = PaymentAmountViewModel()
    val state = viewState

    private var amountInCents: Long = 0

    private fun publishAmount() {
        if (amountInCents > 0L) {
            // Converts cents to units through a Double string, so 1250 becomes 12.5 and then
            // BigDecimal("12.5").
            val amount = BigDecimal((amountInCents / 100.0).toString())
            state.events.value = PaymentAmountEvent.SetAmount(amount)
        }
        else {
            state.events.value = PaymentAmountEvent.Clear
        }
    }

    override fun dispatchViewAction(viewAction: AmountInput) {
        when (viewAction) {
            is AmountInput.OnValueChanged -> setAmount(viewAction.value)
            is AmountInput.Clear        -> publishAmount()
        }
    }

    private fun setAmount(amount: Long) {
        amountInCents = amount
    }
}
