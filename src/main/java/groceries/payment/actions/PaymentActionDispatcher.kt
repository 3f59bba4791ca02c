/*
 * Routes a NextAction to the step that handles it. Most variants go to PaymentFlowCoordinator, the
 * two 3DS variants go to ThreeDSActionHandler, and any variant without its own branch ends in an
 * error snackbar on the calling fragment. The dispatcher keeps no state. Each call hands the
 * fragment, access point, list type, amount and wallet id straight through, and only the snackbar
 * path needs the fragment's context itself.
 */
package groceries.payment.actions

import androidx.fragment.app.Fragment
import app.constants.PaymentStrings
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.payment.action3.NextAction
import app.payment.model.PaymentMethodGroup
import payment.flow.PaymentFlowCoordinator
import br.com.miretec.payment.flow.ThreeDSActionHandler
import ui.snackbar.SnackBarView
import java.math.BigDecimal

class PaymentActionDispatcher(
    private val cardActionHandler: PaymentFlowCoordinator,
    private val threeDSActionHandler: ThreeDSActionHandler
) : PaymentActionHandler {

    /**
     * Uses the genericErrorMessage string when the action has no message. requireContext throws if
     * the fragment is detached, and view is null before the fragment's view is created or after it
     * is destroyed.
     */
    private fun showErrorSnackbar(fragment: Fragment, message: String?) = with(fragment) {
        SnackBarView.show(
            context = requireContext(),
            text = message ?: getString(PaymentStrings.genericErrorMessage),
            anchor = view,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = 48
        )
    }

    override fun handlePaymentAction(
        action: NextAction,
        paymentMethodGroup: PaymentMethodGroup?,
        fragment: Fragment,
        accessPoint: AccessPoint,
        paymentListType: PaymentListType,
        keyValueCpf: BigDecimal?,
        walletId: String?
    ) {
        // Branches are tested in order and the first matching subtype wins. The else branch
        // catches every NextAction subtype not listed here.
        when (action) {
            is NextAction.DisplayMessageAction -> {
                cardActionHandler.openPaymentDetailsSheet(
                    paymentMethod = paymentMethodGroup,
                    fragment = fragment,
                    accessPoint = accessPoint
                )
            }
            is NextAction.WaitingPaymentAction,
            is NextAction.PollAction -> {
                // Waiting and polling share one screen: walletId becomes the toolbar title,
                // keyValueCpf is passed as the amount, and the action's message is shown as the
                // processing text.
                cardActionHandler.openPaymentListWithDetails(
                    paymentMethod = paymentMethodGroup,
                    fragment = fragment,
                    accessPoint = accessPoint,
                    paymentListType = paymentListType,
                    toolbarTitle = walletId,
                    amount = keyValueCpf,
                    processingText = action.message
                )
            }
            is NextAction.ProcessingAction -> {
                // Unlike the waiting path, this opens the list with buttons and passes neither an
                // amount nor a message.
                cardActionHandler.openPaymentListWithButtons(
                    paymentMethod = paymentMethodGroup,
                    fragment = fragment,
                    accessPoint = accessPoint,
                    paymentListType = paymentListType,
                    toolbarTitle = walletId
                )
            }
            is NextAction.TokenizedCardAction -> {
                cardActionHandler.startPaymentAction(
                    paymentMethod = paymentMethodGroup,
                    fragment = fragment,
                    accessPoint = accessPoint
                )
            }
            is NextAction.WebRedirectAction -> {
                cardActionHandler.openTicketPayment(
                    paymentMethod = paymentMethodGroup,
                    fragment = fragment,
                    paymentActionLink = action.authenticationUrl
                )
            }
            is NextAction.ThreeDsIdentifyAction -> {
                // Identify receives keyValueCpf as the amount, while the challenge step below gets
                // only the params.
                threeDSActionHandler.startThreeDsIdentify(
                    paymentMethod = paymentMethodGroup,
                    parentFragment = fragment,
                    action = action.params,
                    amount = keyValueCpf
                )
            }
            is NextAction.ThreeDsChallengeAction -> {
                threeDSActionHandler.startThreeDsChallenge(
                    paymentMethod = paymentMethodGroup,
                    parentFragment = fragment,
                    action = action.params
                )
            }
            is NextAction.DismissAction -> {
                cardActionHandler.showErrorDialog(
                    paymentMethod = paymentMethodGroup,
                    fragment = fragment
                )
            }
            is NextAction.OrderAction -> {
                // Only the order id is forwarded, so no screen is opened and paymentMethodGroup
                // goes unused.
                cardActionHandler.logEvent(action.orderId)
            }
            else -> {
                showErrorSnackbar(fragment, action.message)
            }
        }
    }
}
