/*
 * Declares the payment steps: start with a total amount, launch the flow with a model, options and
 * a listener, then parse the result Intent back into a model.
 */
package payment5

import android.app.Activity
import android.content.Intent
import paylisteners.GooglePayListener
import app.payment.model.PaymentMethod3
import java.math.BigDecimal

interface PaymentNavigator {
    fun startWithAmount(activity: Activity, total: BigDecimal)
    fun launchPaymentFlow(
        activity: Activity,
        paymentModel: PaymentMethod3.GooglePayModel,
        options: List<String>,
        listener: GooglePayListener
    )
    /**
     * A null return means the Intent yielded no GooglePayModel.
     */
    fun parsePaymentResult(data: Intent): PaymentMethod3.GooglePayModel?
}
