/*
 * Lists the three screen states, and only Loaded carries payment sections.
 */
package app.payment.di2

import app.payment6.PaymentSection
import app.pricing.Money

sealed class PaymentsViewStateHolder {
    object Loading : PaymentsViewStateHolder()
    data class Loaded(
        val minimumOrderValue: Money,
        val paymentMethods: List<PaymentSection>
    ) : PaymentsViewStateHolder()
    /**
     * The value is nullable because a failed load has no model to read it from.
     */
    data class Error(
        val minimumOrderValue: Money?
    ) : PaymentsViewStateHolder()
}
