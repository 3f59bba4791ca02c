/*
 * Forwards a single order from the database. The source is removed on its first emission, so later
 * changes are ignored and a null value is posted as is.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.database.model.OrderModel

internal class AppOrderRepositoryGetOrderByOrderNumberFromDb1(private val resource: MediatorLiveData<OrderModel>, private val dbSource: LiveData<OrderModel>) : () -> Unit {
    override fun invoke() {
        resource.addSource(dbSource, object : Observer<OrderModel> {
            override fun onChanged(t: OrderModel?) {
                resource.removeSource(dbSource)
                resource.postValue(t)
            }

        })
    }
}
