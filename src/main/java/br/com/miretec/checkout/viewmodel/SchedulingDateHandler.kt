/*
 * Watches the scheduling date for the order passed to invoke and resets the session's scheduling
 * date when a scheduled delivery is set for a non-empty order whose restaurant does not support
 * scheduling.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.core.model.toOrderSchedulingDate
import br.com.miretec.database.model.OrderModel
import br.com.miretec.toolkit.removeAndAddSource

class SchedulingDateHandler(private val mediator: MediatorLiveData<Any?>, private val viewModel: CheckoutViewModel) : (OrderModel?) -> Unit {

    override fun invoke(order: OrderModel?) {
        mediator.removeAndAddSource(viewModel.orderSchedulingDate) {
            // Item count comes from the current orderQuantities value, not from the order captured
            // by invoke.
            val orderItemsSize = (viewModel.orderQuantities.value as OrderModel?)?.items?.size
            val restaurantSupportScheduling = order?.restaurantEntity?.supportsScheduledDelivery
            val punctualDelivery = it?.isScheduled
            // Any missing value skips the check.
            if (orderItemsSize != null && restaurantSupportScheduling != null && punctualDelivery != null) {
                if (orderItemsSize > 0 && !restaurantSupportScheduling && punctualDelivery) {
                    viewModel.sessionRepository.setOrderSchedulingDate(RestaurantSchedulingRange(true).toOrderSchedulingDate())
                }
            }
        }
    }
}
