package googlepay

import android.app.Activity
import android.content.Intent
import app.payment.model.PaymentMethod3.GooglePayModel
import java.math.BigDecimal
import paylisteners.GooglePayListener

/**
 * The Google Pay steps a screen drives: check that Google Pay can be used for a payment method,
 * ask for a payment of an amount, and read the chosen card back from the result intent.
 */
interface GooglePayFlow {

    /**
     * Checks whether Google Pay is ready for the method and the card networks, and reports the
     * answer to the listener.
     */
    fun start(
        activity: Activity,
        googlePaymentMethod: GooglePayModel,
        allowedCardNetworks: List<String>,
        listener: GooglePayListener
    )

    /**
     * Returns the method with the wallet's card and token filled in, or null when the result holds
     * no token.
     */
    fun parseResult(data: Intent): GooglePayModel?

    fun requestPayment(activity: Activity, totalPrice: BigDecimal)
}
