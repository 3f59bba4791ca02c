/*
 * Contract for turning payment method groups into UI sections; the call may suspend.
 */
package app.click.factory

import app.payment.model.PaymentMethodGroup
import app.payment6.PaymentSection

interface PaymentMethodSectionMapper {

  suspend fun mapFrom(from: List<PaymentMethodGroup>): List<PaymentSection>
}
