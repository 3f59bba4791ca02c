/*
 * Picks a default payment method from the available groups for an order total. When the
 * benefits-prioritize remote flag is on, a meal voucher, or else a food voucher, wins if its
 * balance exceeds the total and it has a brand the merchant accepts. Otherwise, or when no voucher
 * qualifies, the last used payment stored for the session email is matched against the options,
 * with the first AVAILABLE card as a fallback. When nothing is found, a Failure carrying
 * NetworkError is returned.
 */
package payment.selector2

import br.com.miretec.payment.tallenor.domain.model.LastUsedPaymentModel
import errors.ErrorModel
import java.math.BigDecimal
import app.ui.intCentsToDecimal
import app.payment.model.PaymentBrandModel as PaymentBrand
import app.payment.model.PaymentMethod3 as PaymentMethod
import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentStatus
import payment2.firstItemId
import payment2.lastFourDigits
import app.payment.remoteconfig.PaymentRemoteConfigService as PaymentDefaultRemoteConfigService
import result.Result
import app.payment.selector.TalleNorRepository
import address3.SessionRepository2 as SessionRepository

class DefaultTalleNor(
    private val talleNorRepository: TalleNorRepository,
    private val sessionRepository: SessionRepository,
    private val paymentDefaultRemoteConfigService: PaymentDefaultRemoteConfigService
) : TalleNor {

    override fun select(paymentList: List<PaymentMethodGroup>, orderTotal: BigDecimal): Result<PaymentMethodGroup?, ErrorModel> {
        return if (paymentDefaultRemoteConfigService.isBenefitsPrioritizeEnabled()) {
            val condition = selectByVoucherOrCard(paymentList, orderTotal)
            // A qualifying voucher short-circuits the last-used lookup entirely.
            when {
                condition != null -> Result.Success(condition)
                else -> selectPaymentResult(paymentList, orderTotal)
            }
        } else {
            selectPaymentResult(paymentList, orderTotal)
        }
    }

    private fun selectPaymentResult(paymentOptions: List<PaymentMethodGroup>, totalValue: BigDecimal): Result<PaymentMethodGroup?, ErrorModel> {
        // The last-used match takes precedence over the available-card fallback; the elvis
        // operator calls findAvailableCard only when that match is null.
        val condition = findLastUsedPayment(
            lastUsedPayment = talleNorRepository.getLastUsedPayment(sessionRepository.getSession().email),
            paymentOptions = paymentOptions,
            totalValue = totalValue
        ) ?: findAvailableCard(paymentOptions)
        return when {
            condition != null -> Result.Success(condition)
            else -> Result.Failure(ErrorModel.NetworkError())
        }
    }

    /**
     * Returns the first AVAILABLE card in list order, regardless of brand or method code.
     */
    private fun findAvailableCard(paymentOptions: List<PaymentMethodGroup>): PaymentMethodGroup? {
        return paymentOptions
            .filterIsInstance<PaymentMethod.CardModel>()
            .find { it.data.cardStatus == PaymentStatus.AVAILABLE }
    }

    /**
     * Both voucher kinds are searched, and meal is preferred: if a meal and a food voucher both
     * qualify, the meal voucher is returned.
     */
    private fun selectByVoucherOrCard(paymentOptions: List<PaymentMethodGroup>, totalValue: BigDecimal): PaymentMethod? {
        val mealVoucher = findUsableTypeD(paymentOptions, totalValue)
        val foodVoucher = findUsableTypeC(paymentOptions, totalValue)
        return mealVoucher ?: foodVoucher
    }

    private fun findUsableTypeC(paymentOptions: List<PaymentMethodGroup>, totalValue: BigDecimal): PaymentMethod.FoodVoucherModel? {
        return paymentOptions.filterIsInstance<PaymentMethod.FoodVoucherModel>().firstOrNull { wallet ->
            hasVoucherBalanceAbove(wallet.balance, totalValue) && hasBrandAcceptedByMerchant(wallet.items)
        }
    }

    /**
     * An empty brand list yields false, so a voucher with no brands never qualifies.
     */
    private fun hasBrandAcceptedByMerchant(brands: List<PaymentBrand>): Boolean =
        brands.any { it.acceptByMerchant }

    private fun findUsableTypeD(paymentOptions: List<PaymentMethodGroup>, totalValue: BigDecimal): PaymentMethod.MealVoucherModel? {
        return paymentOptions.filterIsInstance<PaymentMethod.MealVoucherModel>().firstOrNull { wallet ->
            hasVoucherBalanceAbove(wallet.balance, totalValue) && hasBrandAcceptedByMerchant(wallet.items)
        }
    }

    private fun findLastUsedPayment(
        lastUsedPayment: LastUsedPaymentModel?,
        paymentOptions: List<PaymentMethodGroup>,
        totalValue: BigDecimal
    ): PaymentMethodGroup? {
        // A stored last-card number commits the search to cards only. If no card matches, the
        // result is null and the caller falls back to any available card instead of trying other
        // kinds.
        return when {
            lastUsedPayment?.lastCardNumbers != null -> findLastUsedCard(paymentOptions, lastUsedPayment)
            else -> findFallbackPayment(paymentOptions, lastUsedPayment, totalValue)
        }
    }

    private fun findFallbackPayment(
        paymentOptions: List<PaymentMethodGroup>,
        lastUsedPayment: LastUsedPaymentModel?,
        totalValue: BigDecimal
    ): PaymentMethodGroup? {
        return when (
            val payment = paymentOptions.find {
                // Instances of PaymentMethod2 are excluded, and the option needs at least one
                // brand the merchant accepts. A null lastUsedPayment makes both id comparisons run
                // against null.
                it !is PaymentMethod2 &&
                    it.firstItemId() == lastUsedPayment?.brandId &&
                    it.code.code.name == lastUsedPayment?.methodCode &&
                    it.items.any { brand -> brand.acceptByMerchant }
            }
        ) {
            is PaymentMethod.MealVoucherModel -> payment.takeIf {
                hasVoucherBalanceAbove(it.balance, totalValue)
            }
            is PaymentMethod.FoodVoucherModel -> payment.takeIf { hasVoucherBalanceAbove(it.balance, totalValue) }
            else -> payment
        }
    }

    /**
     * A null balance never qualifies. Because the comparison is strict, a balance that converts to
     * exactly the total also fails.
     */
    private fun hasVoucherBalanceAbove(voucherBalance: Int?, total: BigDecimal) = voucherBalance != null && voucherBalance.intCentsToDecimal() > total

    private fun findLastUsedCard(paymentOptions: List<PaymentMethodGroup>, lastUsedPayment: LastUsedPaymentModel?): PaymentMethodGroup? {
        return paymentOptions
            .filterIsInstance<PaymentMethod.CardModel>()
            .find {
                // Requires the brand, the method code and the last four digits to match, and the
                // card to be AVAILABLE.
                it.firstItemId() == lastUsedPayment?.brandId
                    && it.code.code.name == lastUsedPayment?.methodCode
                    && it.lastFourDigits() == lastUsedPayment?.lastCardNumbers
                    && it.data.cardStatus == PaymentStatus.AVAILABLE
            }
    }
}
