/*
 * Decides whether a payment method group may be used, choosing the rule by its concrete model
 * type. Cards need a brand match with the allowed list and an AVAILABLE status, and wallet models
 * need only the brand match. Meal and food vouchers need a brand that allows combination plus
 * enough balance for the amount. Any other type passes if one of its items allows combination.
 * PaymentMethod2 is only an import alias of PaymentMethod3, so every branch tests a type from the
 * same model.
 */
package app.payment.usecase

import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethod3 as PaymentMethod2
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup
import app.payment.model.EvveDexAllowedBrand as WalletAllowedBrand
import app.payment.model2.PaymentStatus
import app.ui.intCentsToDecimal
import java.math.BigDecimal

class PaymentEligibilityChecker : MobilePayAllowanceChecker {

    /**
     * True when some allowed brand's brandId equals the id of any item in the group: items [x, y]
     * with brand y gives true. A null or empty brand list gives false.
     */
    private fun isWalletPayEligible(payment: PaymentMethodGroup, evveDexAllowedBrand: List<WalletAllowedBrand>?): Boolean {
        return evveDexAllowedBrand?.any { payment.items.any { card -> card.id == it.brandId } } ?: false
    }

    private fun isCardEligible(payment: PaymentMethod2.CardModel, evveDexAllowedBrand: List<WalletAllowedBrand>?): Boolean {
        val isWalletPayEligible = isWalletPayEligible(payment, evveDexAllowedBrand) &&
            payment.data.cardStatus == PaymentStatus.AVAILABLE

        return isWalletPayEligible
    }

    /**
     * Both checks must hold: at least one brand with allowedCombination, and a sufficient balance.
     * Example: a balance of 500 cents against an amount of 10.00 gives false even when a brand is
     * allowed.
     */
    private fun isVoucherCoverageValid(balance: Int?, brands: List<PaymentBrandModel>, amount: BigDecimal?): Boolean {
        return brands.any { brand -> brand.allowedCombination } &&
            isVoucherBalanceSufficient(balance, amount)
    }

    // The balance is given in cents.
    private fun isVoucherBalanceSufficient(balance: Int?, amount: BigDecimal?): Boolean {
        // Unknown balance or amount counts as sufficient. An equal balance suffices: balance 1000
        // cents, as decimal 10.00, against amount 10.00 gives true.
        return balance == null || amount == null || balance.intCentsToDecimal() >= amount
    }

    /**
     * Only the voucher branches use amount. The first branch of the when that matches decides the
     * result.
     */
    override operator fun invoke(
        payment: PaymentMethodGroup,
        evveDexAllowedBrand: List<WalletAllowedBrand>,
        amount: BigDecimal?
    ): Boolean {
        return when (payment) {
            is PaymentMethod2.CardModel -> isCardEligible(
                payment,
                evveDexAllowedBrand
            )
            is PaymentMethod2.MealVoucherModel -> isVoucherCoverageValid(
                payment.balance,
                payment.items,
                amount
            )
            is PaymentMethod2.FoodVoucherModel -> isVoucherCoverageValid(
                payment.balance,
                payment.items,
                amount
            )
            is PaymentMethod3.EvveDexModel -> isWalletPayEligible(
                payment,
                evveDexAllowedBrand
            )
            else -> payment.items.any { item -> item.allowedCombination }
        }
    }
}
