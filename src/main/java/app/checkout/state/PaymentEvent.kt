/*
 * Defines a closed set of payment-flow events. Because the class is sealed, a `when` over
 * PaymentEvent can cover every case without an else branch, and each case carries only the data it
 * needs.
 */
package app.checkout.state

import checkout.QrCodeCheckoutFragmentArgs
import paymentaction.PaymentActionResult
import app.payment4.PaymentResult

sealed class PaymentEvent {

    class Input(val value: String) : PaymentEvent()

    object Cancel : PaymentEvent()

    class Toggle(val useBalance: Boolean) : PaymentEvent()

    class Removed(val removedPayment: PaymentResult?) : PaymentEvent()

    class Result(val result: PaymentActionResult) : PaymentEvent()

    class Success(val result: PaymentResult) : PaymentEvent()

    class Start(val args: QrCodeCheckoutFragmentArgs) : PaymentEvent()
}
