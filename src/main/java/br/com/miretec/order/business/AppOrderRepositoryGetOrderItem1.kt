/*
 * Main-thread task that forwards an order item from the database into a Resource. An item posts
 * success and null posts an error.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderItemModel

internal class AppOrderRepositoryGetOrderItem1(private val resource: MediatorLiveData<Resource<OrderItemModel>>, private val dbSource: LiveData<OrderItemModel>) : () -> Unit {
    override fun invoke() {
        resource.addSource(dbSource, object : Observer<OrderItemModel> {
            override fun onChanged(t: OrderItemModel?) {
                // Null means no matching item. The source stays attached, so each later database
                // change posts again.
                if (t == null) {
                    resource.postValue(Resource.error())
                } else {
                    resource.postValue(Resource.success(t))
                }
            }

        })
    }
}
