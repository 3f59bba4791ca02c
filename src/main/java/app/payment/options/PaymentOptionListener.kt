package app.payment.options

/**
 * Told which payment option row was tapped, by the option's code.
 */
interface PaymentOptionListener {
    fun onPaymentOptionClicked(code: String)
}
