/*
 * Groups a merchant's minimum order value, delivery type and payment method groups, which may be
 * null.
 */
package merchant.payments

import app.payment.model.PaymentMethodGroup
import app.pricing.Money

data class MerchantPaymentsModel(
    val minimumOrderValue: Money,
    val deliveryType: String,
    val paymentMethods: List<PaymentMethodGroup>?
)
