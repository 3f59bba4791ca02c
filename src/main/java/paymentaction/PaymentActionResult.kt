package paymentaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import payment.action.PaymentActionFailure

/**
 * Outcome of a payment action, sent back to the checkout in the "PAYMENT_ACTION_RESULT" intent
 * extra. The fields are those its builders in the tree pass (TicketPaymentAuthFragment gives the
 * method code and brand id by position, VerifyCardFragment the card and wallet data).
 */
@Parcelize
data class PaymentActionResult(
    val methodCode: String,
    val brandId: String,
    val cardNumber: String? = null,
    val token: String? = null,
    val network: String? = null,
    val shouldRetry: Boolean = false,
    val isSuccess: Boolean = true,
    val secureCode: String? = null,
    val withData: Boolean = false,
    val additionalData: Map<String, String> = emptyMap(),
    /** The failure message of an action that failed (the gift card purchase shows an error for it). */
    val error: String? = null,
    /** Why the payment flow cancelled the action without opening a screen. */
    val actionFailure: PaymentActionFailure? = null,
) : Parcelable
