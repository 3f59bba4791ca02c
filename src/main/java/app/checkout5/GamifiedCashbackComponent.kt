/*
 * Computes gamified cashback for checkout from the order total and the configured cashback ranges,
 * then writes it into the cart's gamified cashback promotion. invoke runs updateCashback, which
 * picks the matching range and takes the percent, fixed or first-range path. Each path sets
 * private fields that the updateCart lambda then copies into the cart. The fields persist between
 * calls, so any field a path leaves alone keeps the previous call's value.
 */
package app.checkout5

import app.cart.OfflinePromotionModel.OfflineGamifiedCashbackModel.CashbackStatus
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry
import br.com.miretec.order.delivery.commons.domain.model.GamifiedCashbackConfigurationModel
import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackConfigurationUseCase
import java.math.BigDecimal
import util.numeric.fromCents
import util.numeric.toCents

class GamifiedCashbackComponent(
    override val cartRepository: CheckoutUpdateMediator,
    override val checkoutGateway: EventsRouterRegistry,
    private val getGamifiedCashbackConfiguration: GetGamifiedCashbackConfigurationUseCase
) : BaseCheckoutUseCase(),
    GamifiedCashbackUpdater {

    private var missingValue: Double = 0.0
    private var cashbackValue: Double = 0.0
    private var rangeMaxValue: Double = 0.0
    private var rangeCashback: Int = 0
    private var cashbackRate: Double = 0.0
    private var progress: Int = 0
    private var cashbackState: CashbackStatus = CashbackStatus.NONE

    override suspend operator fun invoke(updateCheckoutHandler: UpdateCheckoutHandler, totalOrder: BigDecimal?) {
        // Must precede updateCart so the lambda copies values computed for this total.
        updateCashback(totalOrder)
        updateCart(updateCheckoutHandler) { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    promotion = cart.offlineCart.promotion.copy(
                        gamifiedCashback = cart.offlineCart.promotion.gamifiedCashback.copy(
                            remainingValue = missingValue.toBigDecimal(),
                            cashbackValue = cashbackValue.toBigDecimal(),
                            nextGoalValue = rangeMaxValue.toBigDecimal(),
                            reachedCashbackPercent = cashbackRate.toBigDecimal(),
                            nextGoalPercent = rangeCashback,
                            progress = progress,
                            reachedCashbackRange = cashbackState
                        )
                    )
                )
            )
        }
    }

    private fun updateCashback(totalOrder: BigDecimal?) {
        // A null total throws IllegalArgumentException before any field changes.
        requireNotNull(totalOrder) { "Cannot create GamifiedCashbackComponent." }
        val totalOrderDouble = totalOrder.toDouble()
        // Both ends are inclusive and the first range in list order wins, so with ranges 0–50 and
        // 50–100 a total of 50 picks 0–50.
        val range = getGamifiedCashbackConfiguration().cashbackRangeConfiguration
            .find { it.isWithinRange(totalOrderDouble) }
        if (range != null) {
            // A null maxValue means an open-ended range; applyPercentCashback later divides by
            // this value.
            rangeMaxValue = range.maxValue ?: Double.MAX_VALUE
            cashbackRate = range.cashbackValue
            // Other types update only rangeMaxValue and cashbackRate.
            when (range.type) {
                "percent" -> applyPercentCashback(range, totalOrderDouble)
                "fixed" -> applyFixedCashback(range)
                else -> {}
            }
        } else {
            resetToFirstRange(totalOrderDouble)
        }
    }

    /**
     * Only called for a percent range, so last{} always finds at least that range. If the matched
     * range is the last percent range, progress is pinned at 100; otherwise progress is measured
     * against rangeMaxValue and the next range's rate is looked up.
     */
    private fun applyPercentCashback(
        range: GamifiedCashbackConfigurationModel.CashbackConfigurationModel,
        totalOrderDouble: Double
    ) {
        // The last percent range is the highest one that can be reached
        getGamifiedCashbackConfiguration().cashbackRangeConfiguration.last { it.type == "percent" }
            .let { maxRange ->
                missingValue = range.minValue - totalOrderDouble
                cashbackValue = totalOrderDouble.fromCents() * range.cashbackValue
                if (range == maxRange) {
                    progress = 100
                    cashbackState = CashbackStatus.REACHED_LAST_RANGE
                } else {
                    cashbackState = CashbackStatus.REACHED
                    rangeCashback = findNextRangeCashback(range)
                    progress = (totalOrderDouble / rangeMaxValue).toCents().toInt()
                }
            }
    }

    /**
     * Pays the range's configured cashbackValue regardless of the total and zeroes the goal and
     * rate fields; rangeCashback is left as before.
     */
    private fun applyFixedCashback(
        range: GamifiedCashbackConfigurationModel.CashbackConfigurationModel
    ) {
        missingValue = 0.0
        rangeMaxValue = 0.0
        cashbackRate = 0.0
        cashbackValue = range.cashbackValue
        cashbackState = CashbackStatus.MAX_CASHBACK
        progress = 100
    }

    /**
     * No range holds the total, so the first range becomes the goal with no cashback yet: a first
     * minValue of 50 and a total of 30 give missingValue 20 and rangeMaxValue 50. With no ranges
     * configured, reset clears everything.
     */
    private fun resetToFirstRange(totalOrderDouble: Double) {
        getGamifiedCashbackConfiguration().cashbackRangeConfiguration.firstOrNull()
            ?.let { firstRange ->
                cashbackValue = 0.0
                cashbackRate = 0.0
                rangeMaxValue = firstRange.minValue
                missingValue = firstRange.minValue - totalOrderDouble
                progress = (totalOrderDouble / firstRange.minValue).toCents().toInt()
                cashbackState = CashbackStatus.NONE
                rangeCashback = firstRange.cashbackValue.toInt()
            } ?: run {
            reset()
        }
    }

    /**
     * Matches the range whose minValue equals this maxValue exactly; first throws
     * NoSuchElementException when none does, including when maxValue is null.
     */
    private fun findNextRangeCashback(range: GamifiedCashbackConfigurationModel.CashbackConfigurationModel): Int {
        return getGamifiedCashbackConfiguration().cashbackRangeConfiguration
            .first { it.minValue == range.maxValue }.let { return it.cashbackValue.toInt() }
    }

    private fun GamifiedCashbackConfigurationModel.CashbackConfigurationModel.isWithinRange(
        totalValue: Double
    ) = minValue <= totalValue && totalValue <= (maxValue ?: Double.MAX_VALUE)

    private fun reset() {
        missingValue = 0.0
        progress = 0
        cashbackState = CashbackStatus.NONE
        cashbackValue = 0.0
        cashbackRate = 0.0
        rangeCashback = 0
        rangeMaxValue = 0.0
    }
}
