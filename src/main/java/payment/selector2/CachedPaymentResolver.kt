/*
 * Decides whether a payment stored in the repository under an id can still be used, given the
 * current payment options and the order total. resolve reads the stored model and dispatches on
 * the payment's type. Cards and other kinds are kept when they match a current option by first
 * item id and method code name, with cards also matching last four digits and AVAILABLE status, or
 * when the entry's cached flag is true. Meal and food vouchers are kept only when a current
 * voucher of the same kind has the same wallet token and the stored balance exceeds the total. The
 * stored model itself is returned, or null.
 */
package payment.selector2

import java.math.BigDecimal
import app.ui.intCentsToDecimal
import app.payment.model.PaymentMethod3 as PaymentMethod
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentStatus
import payment2.firstItemId
import selectorcache.TalleNorCacheModel
import app.payment.selector.TalleNorRepository

internal class CachedPaymentResolver(
    private val paymentRepository: TalleNorRepository
) : PaymentResolver {
    override fun resolve(
        paymentList: List<PaymentMethodGroup>,
        id: String,
        orderTotal: BigDecimal
    ): TalleNorCacheModel? {
        return resolveCachedPayment(
            paymentOptions = paymentList,
            paymentFromCache = paymentRepository.getPayment(id),
            totalValue = orderTotal
        )
    }

    private fun resolveCachedPayment(
        paymentOptions: List<PaymentMethodGroup>,
        paymentFromCache: TalleNorCacheModel?,
        totalValue: BigDecimal
    ): TalleNorCacheModel? {
        // A null cache entry goes to the else branch, and since keepCachedOther returns the entry
        // itself or null, the result is null.
        return when (paymentFromCache?.payment) {
            is PaymentMethod.CardModel -> keepCachedCard(paymentFromCache, paymentOptions)
            is PaymentMethod.MealVoucherModel -> keepCachedTypeD(paymentOptions, paymentFromCache, totalValue)
            is PaymentMethod.FoodVoucherModel -> keepCachedTypeC(paymentOptions, paymentFromCache, totalValue)
            else -> keepCachedOther(paymentFromCache, paymentOptions)
        }
    }

    private fun keepCachedOther(paymentFromCache: TalleNorCacheModel?, paymentOptions: List<PaymentMethodGroup>): TalleNorCacheModel? {
        val cachedPayment = paymentFromCache?.payment
        val condition = paymentOptions.firstOrNull {
            it.firstItemId() == cachedPayment.firstItemId()
                && it.code.code.name == cachedPayment?.code?.code?.name
        }
        // The cached flag alone keeps the entry: an entry saved with cached = true survives even
        // when no current option matches it.
        return if (condition != null || paymentFromCache?.cached == true) paymentFromCache else null
    }

    private fun keepCachedCard(
        paymentFromCache: TalleNorCacheModel?,
        paymentOptions: List<PaymentMethodGroup>
    ): TalleNorCacheModel? {
        val cachedCard = paymentFromCache?.payment as? PaymentMethod.CardModel
        // A card must still be present and AVAILABLE to match; an expired or blocked copy of the
        // same card does not count, though the cached flag below can still keep it.
        val condition = paymentOptions
            .filterIsInstance<PaymentMethod.CardModel>()
            .find {
                it.firstItemId() == cachedCard.firstItemId()
                    && it.code.code.name == cachedCard?.code?.code?.name
                    && it.lastFourDigits == cachedCard?.lastFourDigits
                    && it.data.cardStatus == PaymentStatus.AVAILABLE
            }
        return when {
            condition != null -> paymentFromCache
            paymentFromCache?.cached == true -> paymentFromCache
            else -> null
        }
    }

    private fun keepCachedTypeC(
        paymentOptions: List<PaymentMethodGroup>,
        paymentFromCache: TalleNorCacheModel?,
        totalValue: BigDecimal
    ): TalleNorCacheModel? {
        val cachedPayment = paymentFromCache?.payment as? PaymentMethod.FoodVoucherModel
        val condition = paymentOptions
            .filterIsInstance<PaymentMethod.FoodVoucherModel>()
            .find { it.digitalWallet?.token == cachedPayment?.digitalWallet?.token }
        return when {
            condition == null -> null
            // The stored balance is checked, not the current option's. The comparison is strict,
            // so a balance equal to the total drops the entry, and the cached flag is ignored for
            // vouchers.
            cachedPayment?.balance.intCentsToDecimal() > totalValue -> paymentFromCache
            else -> null
        }
    }

    private fun keepCachedTypeD(
        paymentOptions: List<PaymentMethodGroup>,
        paymentFromCache: TalleNorCacheModel?,
        totalValue: BigDecimal
    ): TalleNorCacheModel? {
        val cachedPayment = paymentFromCache?.payment as? PaymentMethod.MealVoucherModel
        val condition = paymentOptions
            .filterIsInstance<PaymentMethod.MealVoucherModel>()
            .find { it.digitalWallet?.token == cachedPayment?.digitalWallet?.token }
        return when {
            condition == null -> null
            // Uses the same rules as the food voucher branch, applied to meal vouchers.
            cachedPayment?.balance.intCentsToDecimal() > totalValue -> paymentFromCache
            else -> null
        }
    }
}
