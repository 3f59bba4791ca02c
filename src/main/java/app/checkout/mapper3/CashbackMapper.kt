/*
 * Builds the gamified cashback part of the payment model from the order total and the cashback
 * ranges returned by the configuration use case. calculateCashback picks the first range
 * containing the total and hands off to a percent, fixed or below-first-range helper. Each helper
 * writes the private fields, which calculateCashback then reads into one GamifiedCashbackModel.
 * The fields live on the instance, so anything a path leaves unassigned keeps its value from the
 * previous call.
 */
package app.checkout.mapper3

import app.cart.PaymentModel2
import app.cart.PaymentModel.GamifiedCashbackModel
import app.cart.PaymentModel.GamifiedCashbackModel.ReachedCashbackRange
import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import br.com.miretec.order.delivery.commons.domain.model.GamifiedCashbackConfigurationModel.CashbackConfigurationModel
import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackConfigurationUseCase
import config.flavor.FlavorConfig
import util.numeric.fromCents
import util.numeric.toCents
import java.math.BigDecimal

class CashbackMapper(private val getGamifiedCashbackConfiguration: GetGamifiedCashbackConfigurationUseCase) :
    Mapper<CheckoutResponse, PaymentModel2> {

    /**
     * Used for a "fixed" range, which is treated as the final tier: the goal limit and reached
     * percent just set by the caller are cleared and progress is full.
     */
    private fun applyMaxCashback(cashbackRange: CashbackConfigurationModel) {
        remainingToNextRange = 0.0
        rangeLimit = 0.0
        currentCashbackAmount = 0.0
        cashbackValue = cashbackRange.cashbackValue
        cashbackStatus = ReachedCashbackRange.MAX_CASHBACK
        rangePercent = 100
    }

    // The last percent range is the top one; reaching it completes the progress.
    private fun applyPercentRange(
        cashbackRange: CashbackConfigurationModel,
        totalOrder: Double
    ) {
        // remainingToNextRange is minValue minus the total, so here it is zero or negative because
        // the range already contains the total.
        getGamifiedCashbackConfiguration()
            .cashbackRangeConfiguration.last { it.type == "percent" }
            .let {
                remainingToNextRange = cashbackRange.minValue - totalOrder
                cashbackValue = totalOrder.fromCents() * cashbackRange.cashbackValue
                // Compared with equals; when the matched range is the last percent range,
                // nextCashbackValue is left as it was.
                if (cashbackRange == it) {
                    rangePercent = 100
                    cashbackStatus = ReachedCashbackRange.REACHED_LAST_RANGE
                } else {
                    cashbackStatus = ReachedCashbackRange.REACHED
                    nextCashbackValue = findRangeCashbackValue(cashbackRange)
                    // Reads the rangeLimit that calculateCashback set to this range's maxValue
                    // just before the call; an open-ended range gives Double.MAX_VALUE and a ratio
                    // near zero.
                    rangePercent = totalOrder.div(rangeLimit).toCents().toInt()
                }
            }
    }

    /**
     * Measures progress toward the first range's minValue, e.g. a total of 30 against 120 leaves
     * 90 remaining and a ratio of 0.25 before toCents. An empty configuration resets every field
     * instead.
     */
    private fun applyFirstRange(totalOrder: Double) {
        getGamifiedCashbackConfiguration().cashbackRangeConfiguration.firstOrNull()?.let {
            cashbackValue = 0.0
            currentCashbackAmount = 0.0
            rangeLimit = it.minValue
            remainingToNextRange =
                it.minValue - totalOrder
            rangePercent = (totalOrder.div(it.minValue)).toCents().toInt()
            cashbackStatus = ReachedCashbackRange.NONE
            nextCashbackValue = it.cashbackValue.toInt()
        } ?: resetCashback()
    }

    /**
     * Returns null only when the response has no total; an empty configuration still yields a
     * model, with isVisible false.
     */
    private fun calculateCashback(totalOrderBigDecimal: BigDecimal?): GamifiedCashbackModel? {
        totalOrderBigDecimal?.toDouble()?.let { totalOrder ->
            val gamifiedCashbackConfig = getGamifiedCashbackConfiguration()

            // Both bounds are inclusive, so with ranges 0..100 and 100..200 listed in that order,
            // a total of 100 matches the first.
            val cashbackRange =
                gamifiedCashbackConfig.cashbackRangeConfiguration.firstOrNull {
                    isWithinRange(totalOrder, it)
                }

            when {
                cashbackRange != null -> {
                    rangeLimit = cashbackRange.maxValue ?: Double.MAX_VALUE
                    currentCashbackAmount = cashbackRange.cashbackValue

                    // Any other type sets nothing more, leaving the remaining fields from the
                    // previous calculation.
                    when (cashbackRange.type) {
                        "percent" -> {
                            applyPercentRange(cashbackRange, totalOrder)
                        }
                        "fixed" -> {
                            applyMaxCashback(cashbackRange)
                        }
                    }
                }
            }

            // Also reached when the total lies in a gap or above every bounded range; if it
            // exceeds the first range's minValue, remainingToNextRange comes out negative.
            if (cashbackRange == null) applyFirstRange(totalOrder)

            return GamifiedCashbackModel(
                remainingValue = remainingToNextRange,
                cashbackValue = cashbackValue,
                nextGoalValue = rangeLimit,
                nextGoalPercent = this@CashbackMapper.nextCashbackValue,
                reachedCashbackPercent = currentCashbackAmount,
                progress = rangePercent,
                reachedCashbackRange = cashbackStatus,
                ignoreCurrencyDecimals = FlavorConfig.isCountryRestricted(),
                isVisible = gamifiedCashbackConfig.cashbackRangeConfiguration.isNotEmpty()
            )
        }

        return null
    }

    /**
     * Finds the tier starting exactly at this range's maxValue, by Double equality; throws
     * NoSuchElementException if none does.
     */
    private fun findRangeCashbackValue(range: CashbackConfigurationModel) =
        getGamifiedCashbackConfiguration().cashbackRangeConfiguration.first {
            it.minValue == range.maxValue
        }.cashbackValue.toInt()

    private fun isWithinRange(totalValue: Double, range: CashbackConfigurationModel): Boolean =
        totalValue in range.minValue..(range.maxValue ?: Double.MAX_VALUE)

    /**
     * contextTags prefers contextSetup and falls back to the delivery method's label.
     */
    private fun mapCashback(from: CheckoutResponse): PaymentModel2 =
        PaymentModel2(
            gamifiedCashback = calculateCashback(from.totalOrder),
            contextTags = from.contextSetup ?: from.deliveryMethod?.deliveredByLabel
        )

    private fun resetCashback() {
        remainingToNextRange = 0.0
        rangePercent = 0
        cashbackStatus = ReachedCashbackRange.NONE
        cashbackValue = 0.0
        currentCashbackAmount = 0.0
        nextCashbackValue = 0
        rangeLimit = 0.0
    }

    private var remainingToNextRange: Double = 0.0

    private var cashbackValue: Double = 0.0

    private var rangeLimit: Double = 0.0

    private var nextCashbackValue: Int = 0

    private var currentCashbackAmount: Double = 0.0

    private var rangePercent: Int = 0

    private var cashbackStatus: ReachedCashbackRange = ReachedCashbackRange.NONE

    override fun mapFrom(from: CheckoutResponse): PaymentModel2 = mapCashback(from)
}
