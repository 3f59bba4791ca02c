/*
 * Defines the tip screen's inputs as a sealed set of actions. They carry options, a chip index, a
 * typed other value, a payment method result or a payment source, and Cancel carries nothing.
 */
package app.tip3

import app.payment5.PaymentSourceModel
import app.tip.args.TipFragmentArgs
import paymentaction.PaymentActionResult

sealed class TipAction {
    class ShowOptions(val options: TipFragmentArgs) : TipAction()
    class ChipSelected(val chipIndex: Int) : TipAction()
    class OtherValueEntered(val otherValue: String) : TipAction()
    /**
     * The protected constructor allows creation only from within this class, and
     * selectedPaymentMethod starts null and can be set only inside the class.
     */
    class PaymentMethodChange protected constructor() : TipAction() {
        var selectedPaymentMethod: PaymentActionResult? = null
            private set
    }

    /**
     * additionalData defaults to an empty map when omitted.
     */
    class PaymentSourceSelected(
        val paymentSourceModel: PaymentSourceModel?,
        val additionalData: Map<String, String> = mapOf(),
    ) : TipAction()

    object Cancel : TipAction()
    class PaymentSourceChosen(val paymentSourceModel: PaymentSourceModel?) : TipAction()
}
