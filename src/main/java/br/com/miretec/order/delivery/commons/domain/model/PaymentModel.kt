/*
 * Represents an order payment as one of two closed variants, online or offline, with shared fields
 * on the sealed base so callers read id, amounts, brand and transactions without a type check.
 * Each variant adds flags recomputed on every read by case-insensitive comparison of method or
 * brand name against the constants below.
 */
package br.com.miretec.order.delivery.commons.domain.model

import app.common.orFalse
import java.math.BigDecimal

/**
 * Compared ignoring case, so "cash" or "Cash" also match.
 */
private const val CASH_METHOD = "CASH"
private const val CREDIT_METHOD = "CREDIT"
private const val IFOOD_MEAL_VOUCHER = "IFOOD_MEAL_VOUCHER"
private const val IFOOD_OFFICE = "IFOOD_OFFICE"
private const val IFOOD_FOOD_VOUCHER = "IFOOD_FOOD_VOUCHER"
private const val PIX = "PIX"

/**
 * Being sealed, a when over PaymentModel is exhaustive with just the OnlineModel and OfflineModel
 * branches.
 */
sealed class PaymentModel {

    abstract val id: String
    abstract val method: String
    abstract val methodDescription: String
    abstract val type: String
    abstract val amountValue: BigDecimal
    abstract val typeDescription: String?
    abstract val brand: Brand?
    abstract val transactions: List<PaymentTransaction>?

    data class OnlineModel(
        override val id: String,
        override val method: String,
        override val methodDescription: String,
        override val type: String,
        override val amountValue: BigDecimal,
        override val typeDescription: String?,
        val amount: String?,
        val number: String?,
        val qrCode: String?,
        val digitalWallet: DigitalWallet?,
        override val brand: Brand?,
        override val transactions: List<PaymentTransaction>? = emptyList()
    ) : PaymentModel() {

        // Checks method, not brand, unlike the brand-based flags below.
        val isCredit: Boolean
            get() = method.equals(CREDIT_METHOD, true)

        // A null brand or brand name yields null from the safe-call chain, which orFalse then
        // receives.
        val isIFoodMealVoucher: Boolean
            get() = brand?.name?.equals(IFOOD_MEAL_VOUCHER, true).orFalse()

        val isIFoodEnterprise: Boolean
            get() = brand?.name?.equals(IFOOD_OFFICE, true).orFalse() ||
                brand?.name?.equals(IFOOD_FOOD_VOUCHER, true).orFalse()

        val isPix: Boolean
            get() = brand?.name?.equals(PIX, true).orFalse()
    }

    data class OfflineModel(
        override val id: String,
        override val method: String,
        override val methodDescription: String,
        override val type: String,
        override val amountValue: BigDecimal,
        override val typeDescription: String?,
        val amount: String?,
        val changeFor: String?,
        val changeForValue: BigDecimal?,
        override val brand: Brand?,
        override val transactions: List<PaymentTransaction>? = emptyList()
    ) : PaymentModel() {

        val isCash: Boolean
            get() = method.equals(CASH_METHOD, true)
    }
}
