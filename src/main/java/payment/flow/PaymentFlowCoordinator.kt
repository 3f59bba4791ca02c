/*
 * Routes a payment action for the chosen payment method to the matching screen or dialog. When the
 * method doesn't fit the action, it reports a failure straight back to the calling fragment.
 * Screens are opened through the two navigators with one shared request code, so their answers
 * return to the same fragment. The private helpers build a PaymentActionResult under one extra key
 * and call the fragment's onActivityResult directly. Mismatched methods are logged before the
 * cancel result is sent.
 */
package payment.flow

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.constants.PaymentStrings
import app.payment.remoteconfig.FeatureFlagService
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import app.payment.action2.PaymentAction
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup
import app.payment.model.TicketType
import app.ui.StringResolver
import error.logging.ErrorLogger
import java.math.BigDecimal
import payment.action.PaymentActionFailure
import app.payment.action4.PaymentActionNavigator
import paymentaction.PaymentActionResult
import payment.navigation.PaymentNavigator
import payment2.firstItemBrand
import payment2.firstItemId

/**
 * Request code passed to every navigator call and to the direct onActivityResult calls, so the
 * fragment can tell these results apart from its other requests.
 */
private const val PAYMENT_CODE = 887
/**
 * Intent extra key under which every PaymentActionResult is stored.
 */
private const val PAYMENT_ACTION_RESULT = "PAYMENT_ACTION_RESULT"

class PaymentFlowCoordinator(
    private val paymentNavigator: PaymentNavigator,
    private val paymentActionNavigator: PaymentActionNavigator,
    private val featureFlagService: FeatureFlagService,
    private val commonErrorLogger: ErrorLogger,
    private val stringResourceProvider: StringResolver,
) {
    /**
     * Maps the brand of the method's first item to a ticket type. Any other brand, or null, gives
     * null, which makes openTicketPayment cancel.
     */
    private fun resolveTicketType(paymentBrand: String?): TicketType? {
        return when {
            paymentBrand == "TICKET_FOOD_VOUCHER" -> TicketType.MARKET_TICKET
            paymentBrand == "TICKET" -> TicketType.MEAL_TICKET
            else -> null
        }
    }

    /**
     * Reports a failed action with RESULT_CANCELED and isSuccess false. Unless the caller names
     * another failure, it uses INVALID_PAYMENT_TYPE. With a null method, methodCode and brandId
     * become empty strings and cardNumber is null.
     */
    private fun sendCancelResult(
        fragment: Fragment,
        paymentMethod: PaymentMethodGroup?,
        failure: PaymentActionFailure = PaymentActionFailure.INVALID_PAYMENT_TYPE,
    ) {
        val intent = Intent()
        intent.putExtra(
            PAYMENT_ACTION_RESULT,
            PaymentActionResult(
                methodCode = paymentMethod?.code?.code?.name.orEmpty(),
                brandId = paymentMethod?.firstItemId().orEmpty(),
                cardNumber = (paymentMethod as? PaymentMethod3.CardModel)?.data?.number,
                actionFailure = failure,
                isSuccess = false,
            ),
        )
        // Calls the fragment's handler directly rather than going through an activity, so the
        // result arrives synchronously before this method returns.
        fragment.onActivityResult(PAYMENT_CODE, Activity.RESULT_CANCELED, intent)
    }

    /**
     * Always sends RESULT_OK, and the success flag goes only into the payload. Wallet token and
     * network are filled only for GooglePayModel, and card number only for CardModel; the other
     * fields are null for other types.
     */
    private fun sendSuccessResult(
        fragment: Fragment,
        paymentMethod: PaymentMethodGroup?,
        success: Boolean,
    ) {
        val intent = Intent()
        intent.putExtra(
            PAYMENT_ACTION_RESULT,
            PaymentActionResult(
                methodCode = paymentMethod?.code?.code?.name.orEmpty(),
                brandId = paymentMethod?.firstItemId().orEmpty(),
                cardNumber = (paymentMethod as? PaymentMethod3.CardModel)?.data?.number,
                token = (paymentMethod as? PaymentMethod3.GooglePayModel)?.digitalWallet?.token,
                network = (paymentMethod as? PaymentMethod3.GooglePayModel)?.digitalWallet?.network,
                isSuccess = success,
            ),
        )
        fragment.onActivityResult(PAYMENT_CODE, Activity.RESULT_OK, intent)
    }

    fun startPaymentAction(
        paymentMethod: PaymentMethodGroup?,
        fragment: Fragment,
        accessPoint: AccessPoint2,
    ) {
        // With the revalidation flag off, no method is accepted and the failure is INVALID_ACTION,
        // not the default INVALID_PAYMENT_TYPE.
        if (featureFlagService.getIsRevalidateCardFlowEnabled()) {
            if (paymentMethod is PaymentMethod3.CardModel) {
                paymentActionNavigator.showRevalidateCardDialog(
                    fragment.parentFragmentManager,
                    fragment,
                    PAYMENT_CODE,
                    paymentMethod,
                    accessPoint,
                )
            } else {
                // A non-card method cannot be revalidated, so the error is logged and the default
                // failure is sent back.
                commonErrorLogger.log(PaymentAction.RevalidateCardError())
                sendCancelResult(fragment, paymentMethod)
            }
        } else {
            sendCancelResult(
                fragment,
                paymentMethod,
                failure = PaymentActionFailure.INVALID_ACTION,
            )
        }
    }

    fun openTicketPayment(
        paymentMethod: PaymentMethodGroup?,
        fragment: Fragment,
        paymentActionLink: String?,
    ) {
        // Both conditions must hold. For example, a card whose first brand is "TICKET" opens auth
        // as MEAL_TICKET, while a Pix method or an unknown brand is logged and cancelled.
        val ticketType = resolveTicketType(paymentMethod?.firstItemBrand())
        if (paymentMethod is PaymentMethod3.CardModel && ticketType != null) {
            paymentNavigator.showTicketPaymentAuthFragment(
                targetFragment = fragment,
                requestCode = PAYMENT_CODE,
                ticketBrand = ticketType,
                methodCode = paymentMethod.code.code.name,
                authenticationUrl = paymentActionLink.orEmpty(),
                brandId = paymentMethod.firstItemId().orEmpty(),
            )
        } else {
            commonErrorLogger.log(PaymentAction.ReviewAuthenticateUrlError())
            sendCancelResult(fragment, paymentMethod)
        }
    }

    fun openPaymentListWithDetails(
        paymentMethod: PaymentMethodGroup?,
        fragment: Fragment,
        accessPoint: AccessPoint2,
        paymentListType: PaymentListType,
        toolbarTitle: String?,
        amount: BigDecimal?,
        processingText: String?,
    ) {
        // Unlike the buttons variant, this passes the order amount and the processing text as the
        // error message. The motives description is hidden only for Pix methods.
        paymentNavigator.showVerifyCardFragmentForResult(
            accessPoint = accessPoint,
            paymentListType = paymentListType,
            cardNumber = (paymentMethod as? PaymentMethod3.CardModel)?.data?.number,
            methodCode = paymentMethod?.code?.code?.name,
            brandId = paymentMethod?.firstItemId().orEmpty(),
            merchantId = toolbarTitle,
            targetFragment = fragment,
            requestCode = PAYMENT_CODE,
            totalOrder = amount,
            isFromPaymentActionHandler = true,
            showMotivesDescription = paymentMethod !is PaymentMethod3.PixModel,
            errorMessage = processingText,
        )
    }

    fun openPaymentListWithButtons(
        paymentMethod: PaymentMethodGroup?,
        fragment: Fragment,
        accessPoint: AccessPoint2,
        paymentListType: PaymentListType,
        toolbarTitle: String?,
    ) {
        // Uses fixed string resources for the error title and message, and always hides the
        // motives description.
        paymentNavigator.showVerifyCardFragmentForResult(
            accessPoint = accessPoint,
            paymentListType = paymentListType,
            cardNumber = (paymentMethod as? PaymentMethod3.CardModel)?.data?.number,
            methodCode = paymentMethod?.code?.code?.name,
            brandId = paymentMethod?.firstItemId().orEmpty(),
            merchantId = toolbarTitle,
            targetFragment = fragment,
            requestCode = PAYMENT_CODE,
            isFromPaymentActionHandler = true,
            showMotivesDescription = false,
            errorTitle = stringResourceProvider.getString(PaymentStrings.paymentListSecondaryButton),
            errorMessage = stringResourceProvider.getString(PaymentStrings.paymentListActionButton),
        )
    }

    fun openPaymentDetailsSheet(
        paymentMethod: PaymentMethodGroup?,
        fragment: Fragment,
        accessPoint: AccessPoint2,
    ) {
        // Only cards can be asked for a security code. Any other type, including null, is logged
        // and cancelled.
        if (paymentMethod is PaymentMethod3.CardModel) {
            paymentActionNavigator.showSecureCodeDialog(
                fragment.parentFragmentManager,
                fragment,
                PAYMENT_CODE,
                paymentMethod,
                accessPoint,
            )
        } else {
            commonErrorLogger.log(PaymentAction.ReviewCvvError())
            sendCancelResult(fragment, paymentMethod)
        }
    }

    fun showErrorDialog(
        paymentMethod: PaymentMethodGroup?,
        fragment: Fragment,
    ) {
        // Both buttons report RESULT_OK. The primary button sends isSuccess true and the secondary
        // sends false, and each dismisses the dialog only after the result is delivered. Closing
        // the dialog another way sends nothing.
        SimpleBottomDialog
            .Builder()
            .setTitle(fragment.getString(PaymentStrings.balanceErrorDialogTitle))
            .setMessage(fragment.getString(PaymentStrings.balanceErrorDialogMessage))
            .setPrimaryButton(
                text = fragment.getString(PaymentStrings.balanceErrorDialogPositiveButton),
                listener = {
                    sendSuccessResult(fragment, paymentMethod, true)
                    it.dismiss()
                },
            ).setSecondaryButton(
                text = fragment.getString(PaymentStrings.balanceErrorDialogNegativeButton),
                listener = {
                    sendSuccessResult(fragment, paymentMethod, false)
                    it.dismiss()
                },
            ).show(fragment.parentFragmentManager)
    }

    fun logEvent(message: String?) {
        // Forwards the message, which may be null, to the payment navigator's showMessage.
        paymentNavigator.showMessage(message)
    }
}
