/*
 * Declares the payment-method screen events: views, clicks, add-method taps, actions with their
 * results, and card update outcomes. The success flags are plain strings, and specifiedBrand
 * defaults to null.
 */
package analytics.tracking

import app.payment.model.PaymentMethodGroup
import app.navigation.AccessPoint2
import app.payment3.SelectedPayment

interface PaymentMethodsTracking {
    fun trackCardUpdateResult(didSucceed: String, paymentMethod: String?, paymentBrand: String?)
    fun trackAction(action: String, triggerFrom: String)
    fun trackPaymentMethodsViewed(accessPoint: AccessPoint2, availablePaymentMethods: List<PaymentMethodGroup>, selectedPayment: SelectedPayment?, page: String)
    fun clickAddPaymentMethods(triggerFrom: String, method: String, specifiedBrand: String? = null)
    fun trackPaymentMethodClicked(paymentMethodModel: PaymentMethodGroup)
    fun trackActionResult(action: String, triggerFrom: String, didSucceed: String)
}
