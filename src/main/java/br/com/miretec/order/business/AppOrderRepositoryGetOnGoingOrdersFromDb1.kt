/*
 * Attaches the previous-orders query to `result` with an observer that keeps only ongoing orders.
 * `addSource` needs the main thread, so this task must run there.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.database.model.OrderModel

internal class AppOrderRepositoryGetOnGoingOrdersFromDb1(private val repository: AppOrderRepository, internal val result: MediatorLiveData<List<OrderModel>>) : () -> Unit {
    override fun invoke() {
        this.result.addSource(repository.previousOrdersDao.getPreviousOrders(), AppOrderRepositoryGetOnGoingOrdersFromDb1Observer(this))
    }
}
