/*
 * Loads orders through GetOrdersUseCase and keeps only those that pass a chain of tip rules, while
 * a failure result is passed on with its error. Each rule is a lambda with OrderDetail as its
 * receiver, so it reads the order's own members directly. The rules draw on three sources: the
 * order's data, the offline-payment config flag, and OrderTipStore, which is asked for each order
 * whether its tip was already shown.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.hadTip
import br.com.miretec.order.delivery.commons.domain.model.isConcluded
import br.com.miretec.order.delivery.commons.domain.model.isValidPeriodToTip
import br.com.miretec.order.details.data.repository.OrderRepository
import data.factory.OfflinePaymentTipConfig
import app.result2.Result2
import order.tip.store.OrderTipStore

private typealias TipRules = OrderDetail.() -> Boolean

class GetTippableOrders(
    private val getOrders: GetOrdersUseCase,
    private val tipRepository: OrderTipStore,
    private val orderEnableTipForOfflinePayment: OfflinePaymentTipConfig,
) : GetTippableOrdersUseCase {

    override suspend operator fun invoke(
        featureOrigin: DeliveryFeatureOrigin,
    ): Result2<List<OrderDetail>, OrderRepository.Error> {
        return getOrders(featureOrigin = featureOrigin).filterTippableOrders()
    }

    private val validPeriodToTip: TipRules = {
        isValidPeriodToTip()
    }

    private val concluded: TipRules = {
        isConcluded()
    }

    private val alreadyTipped: TipRules = {
        !hadTip()
    }

    private val tippableOrder: TipRules = {
        details.isTippable
    }

    /**
     * Online payments always pass this rule; offline ones pass only while the
     * OfflinePaymentTipConfig flag is enabled.
     */
    private val checkoutFeatureFlagTip: TipRules = {
        orderPayments.isOnline || orderEnableTipForOfflinePayment.isEnabled
    }

    /**
     * The store is queried for each order on every call, so an order drops out once the store
     * reports its tip as shown.
     */
    private val wasNotTipped: TipRules = {
        !tipRepository.isTipShown(id)
    }

    // All rules must pass; they are checked in order and stop at the first failing one.
    private val OrderDetail.isTippable: Boolean
        get() = arrayOf(
            validPeriodToTip,
            concluded,
            alreadyTipped,
            tippableOrder,
            checkoutFeatureFlagTip,
            wasNotTipped,
        ).all { rule -> rule(this@isTippable) }

    private fun Result2<List<OrderDetail>, OrderRepository.Error>.filterTippableOrders(): Result2<List<OrderDetail>, OrderRepository.Error> {
        return when (this) {
            is Result2.Success -> {
                val filteredOrders = value.filter { order ->
                    order.isTippable
                }
                Result2.Success(filteredOrders)
            }

            is Result2.Failure -> {
                // The error value goes on unchanged inside a new Failure.
                Result2.Failure(value)
            }
        }
    }
}
