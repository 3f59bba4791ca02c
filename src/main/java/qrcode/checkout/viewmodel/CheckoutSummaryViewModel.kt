package qrcode.checkout.viewmodel

import app.checkout.state.CheckoutDestination
import app.checkout.state.CheckoutMessages
import app.date.getDateFormat2
import br.com.miretec.core.model.Prices
import checkout.QrCodeCheckoutSuccessFragmentArgs
import validation.BaseViewModel

class CheckoutSummaryViewModel : BaseViewModel<CheckoutMessages, CheckoutDestination>() {

    val state = CheckoutMessages()

    private fun bindSummary(args: QrCodeCheckoutSuccessFragmentArgs) {
        // The quoted 'de' is a literal word inside the pattern, not a format letter.
        state.subtitle.value = getDateFormat2("dd 'de' MMMM - HH:mm").format(args.purchaseTime)
        state.title.value = args.receiverName
        // The button label shows the formatted total value of the purchase.
        state.buttonLabel.value = Prices.format(args.totalValue)
    }

    override fun dispatchViewAction(viewAction: CheckoutDestination) {
        when (viewAction) {
            is CheckoutDestination.Open -> bindSummary(viewAction.args)
        }
    }
}
