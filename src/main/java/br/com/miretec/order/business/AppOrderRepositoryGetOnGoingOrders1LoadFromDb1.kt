/*
 * Maps a list of orders to a new LiveData that holds only the ongoing ones. The value is set
 * directly, so the function must be applied on the main thread.
 */
package br.com.miretec.order.business

import android.arch.core.util.Function
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import br.com.miretec.database.model.OrderModel

internal object AppOrderRepositoryGetOnGoingOrders1LoadFromDb1 : Function<List<OrderModel>, LiveData<List<OrderModel>>> {
    override fun apply(input: List<OrderModel>) = MutableLiveData<List<OrderModel>>().also { it.value = input.filter { model -> model.isOnGoingOrder } }

}
