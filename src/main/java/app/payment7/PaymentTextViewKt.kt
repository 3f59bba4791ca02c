@file:JvmName("PaymentTextViewKt")

package app.payment7

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.payment.model.PaymentMethodGroup
import app.resourceids3.DimenIds
import app.resourceids3.StringIds

/**
 * Binds available payment method data to a [TextView].
 *
 * @param paymentMethod             the current payment method
 * @param isPaymentMethodAvailable  whether the payment method is available
 */
internal fun TextView.bindPaymentMethod(
    paymentMethod: PaymentMethodGroup?,
    isPaymentMethodAvailable: Boolean?
) {
    with(context) {
        when {
            // An explicitly unavailable method wins over a chosen one; null availability counts as
            // available.
            isPaymentMethodAvailable == false -> {
                // Colour lookups take DimenIds values as colour resources here.
                setTextColor(ContextCompat.getColor(this, DimenIds.marginMedium))
                text = getString(StringIds.choosePaymentMethod)
            }
            // No method chosen yet prompts the user to choose one.
            paymentMethod == null -> {
                setTextColor(ContextCompat.getColor(this, DimenIds.marginLarge))
                text = getString(StringIds.choosePaymentMethod)
            }
            else -> {
                setTextColor(ContextCompat.getColor(this, DimenIds.marginLarge))
                text = getString(StringIds.changePaymentMethod)
            }
        }
    }
}
