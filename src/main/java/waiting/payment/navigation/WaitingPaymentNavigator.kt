/*
 * Implements waiting-payment navigation on top of Navigator2, with one back-stack tag linking the
 * screens. showWaitingPayment pushes its fragment under WAITING_PAYMENT_STACK, and
 * openWaitingPayment and openOrderList clear that tag before moving on. The transition style
 * depends on a feature flag that is read on every push. The first-Pix-payment flag decides whether
 * a payment result shows the help dialog and whether the flag is then cleared.
 */
package waiting.payment.navigation

import androidx.core.os.bundleOf
import app.analytics9.Screen
import app.banner3.OrderListNavigator
import app.feature.er2.WaitingPaymentBankSelectionArgs
import app.provider.service.WaitingNavigator
import br.com.miretec.waiting.payment.presentation.WaitingPaymentFragment
import br.com.miretec.waiting.payment.presentation.dialog.WaitingPaymentBankSelectionDialog
import br.com.miretec.waiting.payment.presentation.dialog.WaitingPaymentHelpDialog
import merchant.click.AccessPoint
import navigation.Navigator2
import order.details.di.DefaultFeatureFlagCheckContract
import order.details.di.PendingPaymentCheckContract
import order.details.di.PendingPaymentWriterContract
import ui.injection.WaitingPaymentArgs

class WaitingPaymentNavigator(
    private val navigator: Navigator2,
    private val isFirstPixPayment: PendingPaymentCheckContract,
    private val saveIsFirstPixPayment: PendingPaymentWriterContract,
    private val orderListNavigator: OrderListNavigator,
    private val waitingNavigator: WaitingNavigator,
    private val isNewQualaRioEnabled: DefaultFeatureFlagCheckContract
) : WaitingPaymentNavigation {

    /**
     * The getter reads the flag on every access, so a flag change applies to the next push without
     * rebuilding this navigator.
     */
    private val transition: Navigator2.TransitionType
        get() = if (isNewQualaRioEnabled()) {
            Navigator2.TransitionType.SLIDE_FROM_BOTTOM
        } else {
            Navigator2.TransitionType.SLIDE
        }

    override fun openWaitingPayment(orderUuid: String, accessPoint: String, isRedeem: Boolean) {
        // The stack is cleared before Screen.valueOf runs, so an accessPoint that matches no
        // Screen constant throws IllegalArgumentException after the stack has already been
        // cleared.
        clearWaitingPaymentStack()
        waitingNavigator.showWaiting(
            orderUuid = orderUuid,
            accessPoint = Screen.valueOf(accessPoint)
        )
    }

    override fun openOrderList() {
        // The waiting stack is cleared first, and the order list is then opened with
        // WAITING_PAYMENT as its access point.
        clearWaitingPaymentStack()
        orderListNavigator.openOrders(AccessPoint.WAITING_PAYMENT)
    }

    override fun showBankSelection(pixCode: String?) {
        // The args travel in a bundle under a fixed key, which the dialog must read with the same
        // key; a null pixCode is wrapped as it is.
        navigator.showDialog(
            WaitingPaymentBankSelectionDialog::class.java,
            bundleOf("ifood:fragment:arg" to WaitingPaymentBankSelectionArgs(pixCode))
        )
    }

    override fun showWaitingPayment(
        orderUuid: String,
        pixPaymentCode: String,
        accessPoint: String,
        changeMethodText: String?
    ) {
        // The tag places this fragment in the stack that clearWaitingPaymentStack removes.
        navigator.showFragment(
            fragment = WaitingPaymentFragment.newInstance(
                WaitingPaymentArgs(orderUuid, pixPaymentCode, accessPoint, changeMethodText)
            ),
            tag = WAITING_PAYMENT_STACK,
            transitionType = transition
        )
    }

    override fun handlePixPaymentResult(alreadyPaid: Boolean) {
        // Example: first payment and not yet paid shows the dialog and clears the flag; first
        // payment and already paid shows it and keeps the flag; not first and already paid only
        // shows it; neither shows nothing.
        if (isFirstPixPayment() || alreadyPaid) showHelpDialog()
        // The flag is reset only when the dialog was shown because this was the first payment, so
        // a later unpaid result no longer shows it.
        if (alreadyPaid.not() && isFirstPixPayment()) {
            saveIsFirstPixPayment.setPendingPayment(pending = false)
        }
    }

    private fun showHelpDialog() {
        navigator.showDialog(WaitingPaymentHelpDialog::class.java)
    }

    /**
     * Public but not part of WaitingPaymentNavigation, so only callers holding this class can use
     * it directly.
     */
    fun clearWaitingPaymentStack(){
        navigator.clearBackStack(WAITING_PAYMENT_STACK)
    }

    companion object {
        /**
         * A single tag shared by the push and the clear, so both must keep using this constant.
         */
        private const val WAITING_PAYMENT_STACK = "WAITING_PAYMENT_STACK"
    }
}
