package resume

import app.catalog.factory.QuavoNorNavigator
import app.date.formatDateSlashes
import app.resume.ActionBlockViewAction
import app.resume.ConfirmationArgs
import app.resume.ResumeBaseViewModel
import app.resume.ResumeViewState
import app.resume.ResumeViewStateHolder
import app.ui.longCentsToDecimal
import br.com.miretec.core.model.Prices
import java.util.Locale

/**
 * Shows a paid voucher invoice: the payment date, the paid amount, the merchant and the invoice's
 * external id. Proceeding closes the QR payment flow; dismissing opens the wallet's balance.
 */
internal class IfoodVoucherPaymentConfirmationViewModel(
    private val navigator: QuavoNorNavigator
) : ResumeBaseViewModel() {

    override val viewState = ResumeViewStateHolder()

    private var args: ConfirmationArgs? = null

    override fun dispatchViewAction(viewAction: ActionBlockViewAction) {
        when (viewAction) {
            is ConfirmationAction.Load -> load(viewAction.args)
            is ConfirmationAction.Proceed -> navigator.openQrScanner()
            is ConfirmationAction.Dismiss -> args?.let {
                navigator.showQuavoNorBalanceScreen(it.walletId, it.transactionId)
            }
        }
    }

    private fun load(args: ConfirmationArgs) {
        this.args = args
        viewState.state.value = ResumeViewState(
            caption = args.creationDate.formatDateSlashes(),
            labelValue = Prices.format(args.paidAmount.longCentsToDecimal(), Locale.getDefault()),
            subtitle = args.merchantName,
            secondaryText = args.externalId
        )
    }
}
