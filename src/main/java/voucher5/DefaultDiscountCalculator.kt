/*
 * Works out how close an order is to qualifying for a voucher and whether its payment matches the
 * voucher's payment rules, packing both into a GuidedVoucherUiModel. calculateDiscount is the
 * single entry point: it takes a 0–100 progress value for the order amount from
 * calculateDiscountPercent, then a 0-or-100 payment progress from isPaymentAccepted.
 * isPaymentAccepted combines four independent matchers, and all four must pass. The helpers share
 * only the companion's progress bounds.
 */
package voucher5

import app.screen2.GuidedVoucherUiModel
import app.ui.isZeroOrNull
import java.math.BigDecimal
import java.math.RoundingMode

class DefaultDiscountCalculator : DiscountCalculator {

    override fun calculateDiscount(
        voucherMinimumOrder: BigDecimal,
        orderValue: BigDecimal,
        orderPaymentType: String?,
        orderPaymentMethod: String?,
        orderCardBrands: List<String?>?,
        orderIssuingBanks: List<String?>?,
        acceptedPaymentMethods: List<String?>?,
        acceptedPaymentTypes: List<String?>?,
        acceptedCardBrands: List<String?>?,
        acceptedIssuingBanks: List<String?>?,
    ): GuidedVoucherUiModel {
        // The order progress is an Int from 0 up to 100 for non-negative amounts, e.g. minimum 40
        // and order 15 gives 38.
        val progressProductAmount = calculateDiscountPercent(voucherMinimumOrder, orderValue)

        val isPaymentAccepted = isPaymentAccepted(
            acceptedPaymentTypes = acceptedPaymentTypes,
            acceptedPaymentMethods = acceptedPaymentMethods,
            acceptedCardBrands = acceptedCardBrands,
            acceptedIssuingBanks = acceptedIssuingBanks,
            orderPaymentType = orderPaymentType,
            orderPaymentMethod = orderPaymentMethod,
            orderCardBrands = orderCardBrands,
            orderIssuingBanks = orderIssuingBanks
        )

        // Payment progress has no partial state, so any single failing payment rule yields 0.
        val progressPaymentAmount =
            if (isPaymentAccepted) MAX_PROGRESS_AMOUNT else MIN_PROGRESS_AMOUNT

        // Clamped at zero, so an order above the minimum reports nothing remaining rather than a
        // negative amount, e.g. minimum 20 and order 25 gives 0.
        val orderValueRemaining = voucherMinimumOrder.subtract(orderValue).max(BigDecimal.ZERO)

        return GuidedVoucherUiModel(
            paymentProgress = progressPaymentAmount,
            orderAmountProgress = progressProductAmount,
            remainingOrderValue = orderValueRemaining
        )
    }

    private fun calculateDiscountPercent(
        voucherMinimumOrder: BigDecimal,
        orderValue: BigDecimal
    ): Int {
        // Checked before the zero test, so a zero minimum with any positive order still gives 100.
        // An order exactly equal to the minimum falls through to the division, which also gives
        // 100.
        val voucherProgressPercentage = if (orderValue > voucherMinimumOrder) {
            MAX_PROGRESS_AMOUNT
        } else if (voucherMinimumOrder.isZeroOrNull()) {
            MIN_PROGRESS_AMOUNT
        } else {
            // The quotient keeps the scale of orderValue and HALF_EVEN rounds only at that scale;
            // toInt then truncates. Order 15, minimum 40: 1500 / 40 = 37.5 rounds to 38. Order
            // 15.50, minimum 20: 1550.00 / 20 = 77.50, truncated to 77.
            orderValue.multiply(BigDecimal(MAX_PROGRESS_AMOUNT))
                .divide(voucherMinimumOrder, RoundingMode.HALF_EVEN)
                .toInt()
        }
        return voucherProgressPercentage
    }

    private fun isPaymentAccepted(
        acceptedPaymentTypes: List<String?>?,
        acceptedPaymentMethods: List<String?>?,
        acceptedCardBrands: List<String?>?,
        acceptedIssuingBanks: List<String?>?,
        orderPaymentType: String?,
        orderPaymentMethod: String?,
        orderCardBrands: List<String?>?,
        orderIssuingBanks: List<String?>?,
    ): Boolean {
        // Short-circuits left to right, so later matchers run only after the earlier ones pass.
        return matchesAcceptedValue(acceptedPaymentTypes, orderPaymentType) &&
                matchesAcceptedValue(acceptedPaymentMethods, orderPaymentMethod) &&
                matchesCardBrands(acceptedCardBrands, acceptedPaymentTypes, orderCardBrands) &&
                matchesIssuingBanks(acceptedIssuingBanks, acceptedPaymentTypes, orderIssuingBanks)
    }

    private fun matchesAcceptedValue(
        acceptedValues: List<String?>?,
        selectedValue: String?
    ): Boolean {
        // Lenient on both sides: no accepted values, or no selected value, counts as a match.
        return acceptedValues.isNullOrEmpty() || selectedValue == null || acceptedValues.contains(selectedValue)
    }

    private fun matchesCardBrands(
        acceptedCardBrands: List<String?>?,
        acceptedPaymentTypes: List<String?>?,
        orderCardBrands: List<String?>?,
    ): Boolean {
        // A voucher with no card-brand restriction never blocks payment.
        if (acceptedCardBrands.isNullOrEmpty()) {
            return true
        }

        // Brand restrictions only pass when the accepted payment types include the literal
        // "ONLINE"; a null types list fails here.
        if (acceptedPaymentTypes?.contains("ONLINE") != true) {
            return false
        }

        // With null order brands, the accepted list is checked against itself, which passes
        // because it is non-empty here. A non-null empty order list fails.
        val cardBrandsToValidate = orderCardBrands ?: acceptedCardBrands
        return acceptedCardBrands.any { it in cardBrandsToValidate }
    }

    private fun matchesIssuingBanks(
        acceptedIssuingBanks: List<String?>?,
        acceptedPaymentTypes: List<String?>?,
        orderIssuingBanks: List<String?>?,
    ): Boolean {
        // Mirrors matchesCardBrands step for step, applied to issuing banks.
        if (acceptedIssuingBanks.isNullOrEmpty()) {
            return true
        }

        if (acceptedPaymentTypes?.contains("ONLINE") != true) {
            return false
        }

        val issuingBanksToValidate = orderIssuingBanks ?: acceptedIssuingBanks
        // Passes when at least one accepted bank appears in the order's banks, or always when the
        // order gave none (null).
        return acceptedIssuingBanks.any { it in issuingBanksToValidate }
    }


    /**
     * Bounds shared by both progress values in the model.
     */
    private companion object {
        private const val MAX_PROGRESS_AMOUNT: Int = 100
        private const val MIN_PROGRESS_AMOUNT: Int = 0
    }
}
