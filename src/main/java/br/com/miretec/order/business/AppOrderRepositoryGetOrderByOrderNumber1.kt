/*
 * Main-thread task that forwards an order from the database into a Resource. An order posts
 * success and null posts an error.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel

internal class AppOrderRepositoryGetOrderByOrderNumber1(private val resource: MediatorLiveData<Resource<OrderModel>>, private val dbSource: LiveData<OrderModel>) : () -> Unit {
    override fun invoke() {
        resource.addSource(dbSource, object : Observer<OrderModel> {
            override fun onChanged(t: OrderModel?) {
                // Null means the query found no order. The source stays attached, so later
                // database changes keep updating the resource.
                if (t == null) {
                    resource.postValue(Resource.error())
                } else {
                    resource.postValue(Resource.success(t))
                }
            }
        })
    }
}
