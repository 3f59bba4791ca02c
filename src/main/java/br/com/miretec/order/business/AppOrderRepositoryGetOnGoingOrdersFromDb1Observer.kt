/*
 * On each change to the previous-orders list, posts only its ongoing orders to the outer `result`.
 * A null list posts an empty one.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.Observer
import br.com.miretec.database.model.OrderModel

internal class AppOrderRepositoryGetOnGoingOrdersFromDb1Observer(private val outer: AppOrderRepositoryGetOnGoingOrdersFromDb1) : Observer<List<OrderModel>> {
    override fun onChanged(t: List<OrderModel>?) {
        val orders = t?.filter { model -> model.isOnGoingOrder } ?: emptyList()
        outer.result.postValue(orders)
    }

}
