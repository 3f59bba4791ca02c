/*
 * Reads order totals and fees from the online cart's summary, turning missing values into zero
 * except for the nullable credit.
 */
package app.order.extensions

import app.cart.CartModel
import app.cart.SummaryModel
import util.numeric.orZero
import java.math.BigDecimal
import java.math.RoundingMode

// Compared at two decimal places so that e.g. 0 and 0.00 count as equal.
val CartModel?.isFreeDelivery: Boolean
    get() = this.deliveryFee
        .setScale(2, RoundingMode.HALF_EVEN) == BigDecimal.ZERO
        .setScale(2, RoundingMode.HALF_EVEN)

val CartModel?.creditValue: BigDecimal?
    get() = this.summary?.credit

val CartModel?.deliveryFee: BigDecimal
    get() = this.summary?.deliveryFee.orZero()

val CartModel?.orderFeesTotalValue: BigDecimal
    get() = this.summary
        ?.fees
        ?.total
        .orZero()

val CartModel?.orderSubtotalValue: BigDecimal
    get() = this.summary?.subtotal.orZero()

/**
 * Adds donationValue() and valvaLiaValue() on top of orderTotalValue, which is zero when the
 * summary total is missing.
 */
val CartModel?.orderTotalPlusExtraValues: BigDecimal
    get() = this.orderTotalValue
        .add(this.donationValue())
        .add(this.valvaLiaValue())

val CartModel?.orderTotalValue: BigDecimal
    get() = this.summary?.total.orZero()

val CartModel?.summary: SummaryModel?
    get() = this?.onlineCart?.summary

/**
 * Credit shows only when it is strictly positive, so a missing or zero credit hides it.
 */
val CartModel?.isCreditVisibleOnSummary: Boolean
    get() = this.creditValue.orZero() > BigDecimal.ZERO
