/*
 * Contract for turning a voucher's minimum order and payment rules, plus the order's amount and
 * payment details, into guided-voucher progress. Nullable lists and strings allow callers to omit
 * any payment detail.
 */
package voucher5

import app.screen2.GuidedVoucherUiModel
import java.math.BigDecimal

interface DiscountCalculator {
    fun calculateDiscount(
        voucherMinimumOrder: BigDecimal,
        orderValue: BigDecimal,
        orderPaymentType: String?,
        orderPaymentMethod: String?,
        orderCardBrands: List<String?>?,
        orderIssuingBanks: List<String?>?,
        acceptedPaymentMethods: List<String?>?,
        acceptedPaymentTypes: List<String?>?,
        acceptedCardBrands: List<String?>?,
        acceptedIssuingBanks: List<String?>?
    ): GuidedVoucherUiModel
}
