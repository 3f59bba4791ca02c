/*
 * Combines the order's restaurant closed flag with a scheduling date's scheduled flag into one
 * ClosedRestaurantWithScheduling value wrapped as LiveData.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.database.model.OrderModel
import br.com.miretec.toolkit.livedata.toLiveData

internal class ClosedRestaurantMapper(
    private val order: OrderModel?
) : Function<OrderSchedulingDate, LiveData<ClosedRestaurantWithScheduling>?> {
    override fun apply(it: OrderSchedulingDate?): LiveData<ClosedRestaurantWithScheduling>? {
        // Without an order this returns null instead of a LiveData; while an order exists, a null
        // scheduling date throws.
        return order?.let { orderModel ->
            ClosedRestaurantWithScheduling(orderModel.restaurantEntity.isClosed, it!!.isScheduled).toLiveData()
        }
    }
}
