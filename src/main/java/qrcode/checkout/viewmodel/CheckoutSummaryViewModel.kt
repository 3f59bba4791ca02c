/*
 * Fills the success summary texts when the screen is opened: the purchase time as a formatted date
 * for the subtitle, the receiver name as the title and the formatted total as the button label.
 */
package qrcode.checkout.viewmodel

import app.checkout.state.CheckoutDestination
import app.checkout.state.CheckoutMessages
import app.date.getDateFormat
import br.com.miretec.core.model.Prices
import checkout.QrCodeCheckoutSuccessFragmentArgs
import validation.BaseViewModel

class CheckoutSummaryViewModel : BaseViewModel<CheckoutMessages, CheckoutDestination>() {

    override val viewState = CheckoutMessages()

    private fun bindSummary(args: QrCodeCheckoutSuccessFragmentArgs) {
        // The pattern gives day, month name, hour and minute, with a quoted literal word between
        // day and month.
        viewState.subtitle.value = getDateFormat("dd 'de' MMMM - HH:mm").format(args.purchaseTime)
        viewState.title.value = args.receiverName
        viewState.buttonLabel.value = Prices.format(args.totalValue)
    }

    override fun dispatchViewAction(viewAction: CheckoutDestination) {
        when (viewAction) {
            is CheckoutDestination.Open -> bindSummary(viewAction.args)
        }
    }
}
