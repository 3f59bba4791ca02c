/*
 * Contract for fetching an optional payment-discount tag for a navigation access point.
 */
package voucher5

import app.navigation.AccessPoint2
import app.paymentdiscount.PaymentDiscountTagModel

interface PaymentDiscountTagProvider {
    suspend fun getPaymentDiscountTag(accessPoint: AccessPoint2): PaymentDiscountTagModel?
}
